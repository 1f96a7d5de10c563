/*
 * Loads the mod through the loading context and checks what it registers: the remote controller
 * block with its block item and block entity type, the linking tool item, the creative tab's
 * contents and icon, and the network channel's name and accepted protocol versions.
 */
package com.zalsatix.createconnectorspeed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loadingTheModRegistersItsBlockItemsTabAndChannel() {
        // Loading fills the static registries that every lookup below reads, so it must come
        // first.
        FMLJavaModLoadingContext.load(ExampleMod.class);
        assertInstanceOf(RemoteControllerBlock.class, ForgeRegistries.BLOCKS.get(ExampleMod.asResource("remote_controller")));
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.get(ExampleMod.asResource("remote_controller")));
        assertInstanceOf(LinkingToolItem.class, ForgeRegistries.ITEMS.get(ExampleMod.asResource("linking_tool")));
        // The registered type must build a RemoteControllerBlockEntity at the origin from the
        // state m_49966_ gives.
        assertInstanceOf(RemoteControllerBlockEntity.class, ForgeRegistries.BLOCK_ENTITY_TYPES.get(ExampleMod.asResource("remote_controller"))
            .create(new BlockPos(0, 0, 0), BlocksRegistry.REMOTE_CONTROLLER_BLOCK.get().m_49966_()));

        CreativeModeTab tab = Registries.f_279569_.get(ExampleMod.asResource("example_tab"));
        // The list compare is ordered, so the remote controller item must come before the linking
        // tool in the tab.
        assertEquals(List.of(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get(), ItemsRegistry.LINKING_TOOL.get()), tab.contents());
        assertSame(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get(), tab.icon().get().m_41720_());

        assertEquals("createconnectorspeed:main", ExampleMod.CHANNEL.name().toString());
        // Version "1" passes both the client and server checks, and "2" fails both.
        assertTrue(ExampleMod.CHANNEL.clientAcceptedVersions().test("1") && ExampleMod.CHANNEL.serverAcceptedVersions().test("1"));
        assertFalse(ExampleMod.CHANNEL.clientAcceptedVersions().test("2") || ExampleMod.CHANNEL.serverAcceptedVersions().test("2"));
    }
}
