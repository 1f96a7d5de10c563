/*
 * Mod entry point: declares the mod id, a logger, a network channel and a creative tab. Its
 * constructor attaches the block, block entity type, item and tab deferred registers to the mod
 * event bus, so their entries are created at registration. The tab lists the remote controller and
 * linking tool items declared in ItemsRegistry.
 */
package com.zalsatix.createconnectorspeed;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ExampleMod.MOD_ID)
public class ExampleMod {
    public static final String MOD_ID = "createconnectorspeed";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    // Сетевой канал мода
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both the client and server acceptance checks compare the other side's version string with
     * "1" by equality, so only peers reporting exactly "1" are accepted on this channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    // Регистрация вкладок
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The icon and entry lambdas call ItemsRegistry's get() only when the tab is built or
     * displayed, which is after items are registered, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> EXAMPLE_TAB = CREATIVE_MODE_TABS.register("example_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup." + MOD_ID))
                    .m_257737_(() -> new ItemStack(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get());
                        output.m_246326_(ItemsRegistry.LINKING_TOOL.get());
                    })
                    .m_257652_());

    public ExampleMod() 
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BlocksRegistry.BLOCKS.register(modEventBus);
        BlockEntityTypesRegistry.BLOCK_ENTITY_TYPES.register(modEventBus);
        ItemsRegistry.ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
    }
    
    /**
     * Builds a location in this mod's namespace; for example asResource("main") gives
     * createconnectorspeed:main, the same id the channel uses.
     */
    public static ResourceLocation asResource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
