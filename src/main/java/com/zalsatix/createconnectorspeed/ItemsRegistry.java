/*
 * Declares the item deferred register with two items: the placeable item for
 * REMOTE_CONTROLLER_BLOCK and the LinkingToolItem, both with default properties.
 */
package com.zalsatix.createconnectorspeed;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEMS = 
            DeferredRegister.create(ForgeRegistries.ITEMS, ExampleMod.MOD_ID);
    
    /**
     * The block is read through its RegistryObject inside the supplier, so the BlockItem is built
     * at item registration, once the block exists.
     */
    public static final RegistryObject<Item> REMOTE_CONTROLLER_ITEM = 
            ITEMS.register("remote_controller", 
                () -> new BlockItem(BlocksRegistry.REMOTE_CONTROLLER_BLOCK.get(), 
                    new Item.Properties()));
    
    public static final RegistryObject<Item> LINKING_TOOL = 
            ITEMS.register("linking_tool", 
                () -> new LinkingToolItem(new Item.Properties()));
}
