/*
 * Declares the deferred register for block entity types and its one entry, "remote_controller",
 * which creates RemoteControllerBlockEntity instances for REMOTE_CONTROLLER_BLOCK.
 */
package com.zalsatix.createconnectorspeed;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypesRegistry {
    
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = 
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ExampleMod.MOD_ID);
    
    /**
     * The factory reads REMOTE_CONTROLLER_BE itself. That works only because the lambda runs when
     * a block entity is created, after registration has filled the object.
     */
    public static final RegistryObject<BlockEntityType<RemoteControllerBlockEntity>> REMOTE_CONTROLLER_BE =
            BLOCK_ENTITY_TYPES.register("remote_controller", () -> 
                BlockEntityType.Builder.m_155273_((pos, state) -> 
                    new RemoteControllerBlockEntity(BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get(), pos, state), 
                BlocksRegistry.REMOTE_CONTROLLER_BLOCK.get()).m_58966_(null));
}
