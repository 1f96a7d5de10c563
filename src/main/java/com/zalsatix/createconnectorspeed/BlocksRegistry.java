/*
 * Declares the block deferred register and its single block, "remote_controller", a
 * RemoteControllerBlock whose properties are copied from Blocks.f_50705_ and then adjusted.
 */
package com.zalsatix.createconnectorspeed;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlocksRegistry {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, ExampleMod.MOD_ID);

    /**
     * The supplier puts off building the block until registration time. The item and the block
     * entity type reuse the path "remote_controller" in their own registries.
     */
    public static final RegistryObject<Block> REMOTE_CONTROLLER_BLOCK = BLOCKS.register("remote_controller",
            () -> new RemoteControllerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                    .m_284180_(MapColor.f_283825_)
                    .m_60918_(SoundType.f_56736_)
                    .m_60913_(2.0f, 3.0f)
                    .m_60999_()));

}
