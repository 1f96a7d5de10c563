// Stand-in for the game: loads the mod, plays a player's clicks and prints what the game shows.
package example;

import com.simibubi.create.content.kinetics.speedController.*;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.zalsatix.createconnectorspeed.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ExampleGame {
    /** Arguments: the value board's row (0 ⟳, 1 ⟲) and value; 1 96 when none are given. */
    public static void main(String[] args) {
        ValueSettings setting = new ValueSettings(args.length > 0 ? Integer.parseInt(args[0]) : 1, args.length > 1 ? Integer.parseInt(args[1]) : 96);
        FMLJavaModLoadingContext.load(ExampleMod.class);
        System.out.println("Registered blocks " + ForgeRegistries.BLOCKS.keySet() + ", block entity types " + ForgeRegistries.BLOCK_ENTITY_TYPES.keySet()
            + ", items " + ForgeRegistries.ITEMS.keySet() + ", tabs " + Registries.f_279569_.keySet());
        CreativeModeTab tab = ExampleMod.EXAMPLE_TAB.get();
        System.out.println("Tab \"" + tab.title().getString() + "\", icon " + ForgeRegistries.ITEMS.getKey(tab.icon().get().m_41720_())
            + ", items " + tab.contents().stream().map(ForgeRegistries.ITEMS::getKey).toList());

        Level level = new Level(false);
        Player player = new Player();
        BlockPos controllerPos = new BlockPos(-12, 64, -30);
        BlockPos remotePos = new BlockPos(3, 65, 7);
        placeSpeedController(level, controllerPos);
        player.facing = Direction.EAST;
        player.mainHand = new ItemStack(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get());
        click(level, player, remotePos);
        System.out.println("Placed by a player looking " + player.facing + ", the remote controller faces " + level.getBlockState(remotePos).m_61143_(RemoteControllerBlock.FACING));

        ItemStack tool = player.mainHand = new ItemStack(ItemsRegistry.LINKING_TOOL.get());
        System.out.println("Linking tool on the speed controller: " + click(level, player, controllerPos) + ", tooltip " + tooltip(tool));
        player.sneaking = true;
        System.out.println("Sneaking, on the remote controller: " + click(level, player, remotePos) + ", tooltip " + tooltip(tool));
        System.out.println("Messages " + text(player.messages));

        RemoteControllerBlockEntity remote = (RemoteControllerBlockEntity) level.m_7702_(remotePos);
        SpeedControllerBlockEntity controller = (SpeedControllerBlockEntity) level.m_7702_(controllerPos);
        ValueSettingsBoard board = remote.targetSpeed.createBoard(player, null);
        remote.targetSpeed.setValueSettings(player, setting, false);
        System.out.println("Board rows " + text(board.rows()) + " up to " + board.maxValue() + ", " + setting + " shows " + board.formatter().format(setting).getString()
            + ": remote speed " + remote.getCurrentTargetSpeed() + ", speed controller at " + controller.appliedSpeed);
        List<Component> goggles = new ArrayList<>();
        remote.addToGoggleTooltip(goggles, false);
        System.out.println("Goggles:\n" + String.join("\n", text(goggles)));

        CompoundTag saved = remote.save();
        RemoteControllerBlockEntity loaded = BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get().create(remotePos, level.getBlockState(remotePos));
        level.setBlockEntity(loaded);
        loaded.load(saved);
        System.out.println("Saved " + saved + ", loaded: linked to " + loaded.getLinkedController() + ", speed " + loaded.getCurrentTargetSpeed());
    }

    /** A speed controller as Create places it: its block, then its block entity. */
    public static void placeSpeedController(Level level, BlockPos pos) {
        // Places a plain Block and an entity with a null type, where Create uses its speed
        // controller block and registered entity type.
        level.setBlock(pos, new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)).m_49966_());
        level.setBlockEntity(new SpeedControllerBlockEntity(null, pos, level.getBlockState(pos)));
    }

    /** A right-click as the game routes it: the block's use first unless the player sneaks with an item, then the item's. */
    public static InteractionResult click(Level level, Player player, BlockPos pos) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        BlockState state = level.getBlockState(pos);
        // Only the main hand counts here; the game also skips the block's use when a sneaking
        // player holds an item in the off hand.
        if (state != null && !(player.m_6144_() && stack != ItemStack.EMPTY)) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
            if (result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME) return result;
        }
        return stack == ItemStack.EMPTY ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(level, player, stack, pos));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return text(lines);
    }

    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }
}
