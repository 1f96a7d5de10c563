/*
 * Exercises the remote controller block, its block entity and the linking tool in a test level.
 * Before each test, setUp loads the mod, places a speed controller at CONTROLLER, places the
 * remote at REMOTE by clicking with its item while facing south, and leaves the linking tool in
 * the main hand. Tests then drive the remote through clicks, the value board's rows, save and
 * load, and the goggle tooltip. They check what speed the linked speed controller ends up
 * applying. Text is compared through toString, so expected strings carry translation keys followed
 * by bracketed args, styles and siblings.
 */
package com.zalsatix.createconnectorspeed;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.kinetics.speedController.SpeedControllerBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import example.ExampleGame;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.*;

class RemoteControllerTest {
    /**
     * The negative coordinates reappear as -100, -20, -300 in the expected tooltip and message
     * strings.
     */
    static final BlockPos CONTROLLER = new BlockPos(-100, -20, -300);
    static final BlockPos REMOTE = new BlockPos(7, 64, 7);
    final Level level = new Level(false);
    final Player player = new Player();
    RemoteControllerBlock block;
    RemoteControllerBlockEntity remote;
    SpeedControllerBlockEntity controller;

    @BeforeEach
    void setUp() {
        FMLJavaModLoadingContext.load(ExampleMod.class);
        block = (RemoteControllerBlock) BlocksRegistry.REMOTE_CONTROLLER_BLOCK.get();
        ExampleGame.placeSpeedController(level, CONTROLLER);
        controller = (SpeedControllerBlockEntity) level.m_7702_(CONTROLLER);
        // The player faces south when placing; the first test expects the block to face NORTH, the
        // opposite way.
        player.facing = Direction.SOUTH;
        player.mainHand = new ItemStack(ItemsRegistry.REMOTE_CONTROLLER_ITEM.get());
        // Clicking with the remote controller item places the block, and only after that can its
        // block entity be read at REMOTE.
        ExampleGame.click(level, player, REMOTE);
        remote = (RemoteControllerBlockEntity) level.m_7702_(REMOTE);
        // Every test starts with the linking tool in the main hand, which use and click then see.
        player.mainHand = new ItemStack(ItemsRegistry.LINKING_TOOL.get());
    }

    @Test
    void blockFacesItsPlacerTicksOnlyItsOwnTypeAndLeavesAPlainToolClickToTheItem() {
        assertEquals(Direction.NORTH, level.getBlockState(REMOTE).m_61143_(RemoteControllerBlock.FACING));
        // A freshly placed remote starts at target speed 64.
        assertEquals(64, remote.getCurrentTargetSpeed());
        assertNotNull(block.m_142354_(level, block.m_49966_(), BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get()));
        // The ticker is given only for the mod's own block entity type; a type from another
        // builder gets null.
        assertNull(block.m_142354_(level, block.m_49966_(), BlockEntityType.Builder.m_155273_((pos, state) -> null).m_58966_(null)));
        // On new Level(true) use gives SUCCESS without sneaking; on the test level a plain tool
        // click passes so the item can act, and sneaking makes the block take it.
        assertEquals(SUCCESS, use(new Level(true)));
        assertEquals(PASS, use(level));
        player.sneaking = true;
        assertEquals(SUCCESS, use(level));
    }

    private InteractionResult use(Level on) {
        // Calls the block's use directly with a null hit result, skipping the sneak routing in
        // ExampleGame.click.
        return block.m_6227_(block.m_49966_(), on, REMOTE, player, InteractionHand.MAIN_HAND, null);
    }

    @Test
    void turningTheBlockKeepsItsBlockEntityAndReplacingItRemovesIt() {
        // Changing only FACING must keep the same entity and its link; setting another block must
        // drop the entity and mark it removed.
        remote.setLinkedController(CONTROLLER);
        level.setBlock(REMOTE, level.getBlockState(REMOTE).m_61124_(RemoteControllerBlock.FACING, Direction.EAST));
        assertSame(remote, level.m_7702_(REMOTE));
        assertEquals(CONTROLLER, remote.getLinkedController());
        level.setBlock(REMOTE, Blocks.f_50705_.m_49966_());
        assertNull(level.m_7702_(REMOTE));
        assertTrue(remote.isRemoved());
    }

    @Test
    void linkingToolSavesASpeedControllerThenLinksTheRemoteController() {
        // Before any position is saved the tooltip holds only the two usage lines; USAGE supplies
        // the closing bracket.
        assertEquals("[" + USAGE, tooltip());
        // Not sneaking, the click reaches the tool, which stores the controller's position under
        // TargetPos in the stack's tag.
        assertEquals(CONSUME, ExampleGame.click(level, player, CONTROLLER));
        assertEquals(CONTROLLER, NbtUtils.m_129239_(player.mainHand.m_41783_().m_128469_("TargetPos")));
        assertEquals("[tooltip.createconnectorspeed.saved_position[-100, -20, -300][][], " + USAGE, tooltip());
        player.sneaking = true;
        // Sneaking skips the block's use, so the tool links the remote and then removes TargetPos.
        assertEquals(CONSUME, ExampleGame.click(level, player, REMOTE));
        assertEquals(CONTROLLER, remote.getLinkedController());
        assertFalse(player.mainHand.m_41783_().m_128441_("TargetPos"));
        // Two chat messages in order: the saved target with its block name and coordinates, then
        // the link confirmation.
        assertEquals("[message.createconnectorspeed.target_saved[Speed Controller, -100, -20, -300][][],"
            + " message.createconnectorspeed.linked[][][]]", player.messages.toString());
    }

    /**
     * Ends with the list's closing bracket because tooltip() returns a whole list's toString.
     */
    static final String USAGE = "tooltip.createconnectorspeed.right_click[][][], tooltip.createconnectorspeed.shift_right_click[][][]]";

    private String tooltip() {
        List<Component> lines = new ArrayList<>();
        player.mainHand.m_41720_().m_7373_(player.mainHand, level, lines, TooltipFlag.NORMAL);
        return lines.toString();
    }

    @Test
    void linkingToolFailsOnATargetThatIsGoneAndPassesElsewhere() {
        // A context with a null player gives PASS even on the speed controller.
        assertEquals(PASS, player.mainHand.m_41720_().m_6225_(new UseOnContext(level, null, player.mainHand, CONTROLLER)));
        // A click where nothing is placed also passes.
        assertEquals(PASS, ExampleGame.click(level, player, new BlockPos(9, 9, 9)));
        player.sneaking = true;
        // Sneaking on the remote with no saved position passes and links nothing.
        assertEquals(PASS, ExampleGame.click(level, player, REMOTE));
        player.sneaking = false;
        ExampleGame.click(level, player, CONTROLLER);
        // Replacing the saved speed controller's block makes the later sneak-link FAIL and leave
        // the remote unlinked.
        level.setBlock(CONTROLLER, Blocks.f_50705_.m_49966_());
        player.sneaking = true;
        assertEquals(FAIL, ExampleGame.click(level, player, REMOTE));
        assertNull(remote.getLinkedController());
        // Index 1 because the target_saved message from the earlier click comes first.
        assertEquals("message.createconnectorspeed.not_speed_controller[][][]", player.messages.get(1).toString());
    }

    private void set(int row, int value) {
        // Row 0 is ⟳ and row 1 is ⟲, as the board test shows; value is the unsigned speed.
        remote.targetSpeed.setValueSettings(player, new ValueSettings(row, value), false);
    }

    @Test
    void boardRowsSetTheSignWithinRangeAndTheLinkedControllerFollows() {
        remote.setLinkedController(CONTROLLER);
        ValueSettingsBoard board = remote.targetSpeed.createBoard(player, null);
        assertEquals(List.of("⟳", "⟲"), board.rows().stream().map(Component::getString).toList());
        // The board offers values up to 256 with a milestone every 32.
        assertEquals(List.of(256, 32), List.of(board.maxValue(), board.milestoneInterval()));
        assertEquals("40⟳", board.formatter().format(new ValueSettings(0, 40)).getString());
        set(0, 40);
        // Row 0 with 40 gives -40 on the remote, on the controller's setting and on its applied
        // speed, so ⟳ means a negative speed.
        assertEquals(List.of(-40, -40, -40), List.of(remote.getCurrentTargetSpeed(), controller.targetSpeed.getValue(), controller.appliedSpeed));
        assertEquals(new ValueSettings(0, 40), remote.targetSpeed.getValueSettings());
        set(1, 0);
        // Setting 0 on row 1 yields speed 1, read back as row 1, value 1.
        assertEquals(1, controller.appliedSpeed);
        assertEquals(new ValueSettings(1, 1), remote.targetSpeed.getValueSettings());
        // setValue alone clamps -1000 to -256 and still pushes the result to the linked
        // controller.
        remote.targetSpeed.setValue(-1000);
        assertEquals(-256, controller.appliedSpeed);
        assertEquals("Speed", remote.targetSpeed.getClipboardKey());
    }

    @Test
    void onlyTheServerAppliesASpeedAndOnlyToASpeedController() {
        remote.setLinkedController(CONTROLLER);
        // On new Level(true) the remote keeps its own speed of 200 but the controller stays at 0.
        remote.setLevel(new Level(true));
        set(1, 200);
        assertEquals(200, remote.getCurrentTargetSpeed());
        assertEquals(0, controller.appliedSpeed);
        // applySpeedToTarget returns false on that level, where nothing is placed, and on the
        // remote itself.
        assertFalse(PlayerInteractionSimulator.applySpeedToTarget(new Level(true), CONTROLLER, 5));
        assertFalse(PlayerInteractionSimulator.applySpeedToTarget(level, new BlockPos(0, 0, 0), 5));
        assertFalse(PlayerInteractionSimulator.applySpeedToTarget(level, REMOTE, 5));
    }

    @Test
    void linkAndSpeedSurviveSaveAndLoadAndAreAppliedAgain() {
        remote.setLinkedController(CONTROLLER);
        set(0, 72);
        CompoundTag tag = remote.save();
        // Zeroed so the final check shows load applies the speed again rather than it remaining
        // from set.
        controller.appliedSpeed = 0;
        RemoteControllerBlockEntity loaded = BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get().create(REMOTE, level.getBlockState(REMOTE));
        // The new entity goes into the level before load, which must then apply -72 to the
        // controller at CONTROLLER.
        level.setBlockEntity(loaded);
        loaded.load(tag);
        assertEquals(CONTROLLER, loaded.getLinkedController());
        assertEquals(List.of(-72, -72), List.of(loaded.getCurrentTargetSpeed(), controller.appliedSpeed));
    }

    @Test
    void gogglesShowTheLinkAndTheSpeedBandColourAndDirection() {
        // Unlinked, the second line reports no_connect in RED.
        assertTrue(goggles().get(1).contains("no_connect[][RED]"));
        remote.setLinkedController(CONTROLLER);
        set(1, 30);
        // Speed bands by size: 30 is slow in GREEN, 99 middle in AQUA and 256 fast in
        // LIGHT_PURPLE, each with its row's arrow.
        assertTrue(goggles().get(2).matches(".*slow.*, 30\\]\\[GREEN\\].*⟲.*"));
        set(1, 99);
        assertTrue(goggles().get(2).matches(".*middle.*, 99\\]\\[AQUA\\].*⟲.*"));
        set(0, 256);
        List<String> lines = goggles();
        // Two calls must give equal lines, so building the tooltip twice adds nothing the second
        // time.
        assertEquals(lines, goggles());
        assertTrue(lines.get(2).matches(".*fast.*, -256\\]\\[LIGHT_PURPLE\\].*⟳.*"));
        // The fourth line gives the linked controller's coordinates in GRAY.
        assertTrue(lines.get(3).contains("coordinates[-100, -20, -300][GRAY]"));
    }

    private List<String> goggles() {
        List<Component> lines = new ArrayList<>();
        remote.addToGoggleTooltip(lines, false);
        // toString keeps keys, args and styles, so colours and bands can be matched.
        return lines.stream().map(Component::toString).toList();
    }
}
