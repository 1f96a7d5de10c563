/*
 * Holds a signed target rotation speed and an optional linked block position, and pushes each
 * speed change to that position through PlayerInteractionSimulator when running on the server. The
 * speed is edited through a scroll-value behaviour. Its board splits the speed into a direction
 * row and a magnitude, and its setValue override routes every new value through onSpeedChanged,
 * which forwards the speed and calls notifyUpdate. write and read persist the link as a packed
 * long and the speed as an int. The goggle tooltip shows the speed, its tier and the target
 * coordinates, or a not-connected line.
 */
package com.zalsatix.createconnectorspeed;

import com.google.common.collect.ImmutableList;
import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import com.simibubi.create.foundation.utility.CreateLang;

import java.util.List;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class RemoteControllerBlockEntity extends SmartBlockEntity implements IHaveGoggleInformation {
    /**
     * Null means no link; onSpeedChanged, setValueSettings and the goggle tooltip all check for it
     * before using it.
     */
    private BlockPos linkedControllerPos = null;
    public ScrollValueBehaviour targetSpeed;

    /**
     * Four-space prefix shared by every goggle tooltip line; each line starts from m_6879_ on it
     * rather than appending to it directly.
     */
    private static final MutableComponent componentSpacing = Component.m_237113_("    ");

    public RemoteControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        targetSpeed = new KineticRemoteControllerBehaviour(
            CreateLang.translateDirect("createconnectorspeed.rotation_speed"), this, new RemoteControllerValueBoxTransform());

        int maxRpm = 256;
        // The sign encodes direction: negative speeds belong to the ⟳ board row (row 0) and
        // positive speeds to the ⟲ row.
        targetSpeed.between(-maxRpm, maxRpm);
        targetSpeed.value = 64;

        targetSpeed.withCallback(this::onSpeedChanged);

        behaviours.add(targetSpeed);
    }

    @Override
    public void tick() {
        super.tick();
    }

    private void onSpeedChanged(int newSpeed) {
        // Forwards only when a link exists and the level is present and not client side, so
        // client-side edits only update local state.
        if (linkedControllerPos != null && m_58904_() != null && !m_58904_().m_5776_()) {
            PlayerInteractionSimulator.applySpeedToTarget(m_58904_(), linkedControllerPos, newSpeed);
        }

        // Runs even without a link, so the stored speed is still saved and synced.
        notifyUpdate();
    }

    public void setLinkedController(BlockPos pos) {
        this.linkedControllerPos = pos;
        notifyUpdate();
    }

    public BlockPos getLinkedController() {
        return linkedControllerPos;
    }

    /**
     * Returns the same field as getLinkedController; the tooltip reads the link through this one.
     */
    public BlockPos getTarget() {
        return linkedControllerPos;
    }

    public int getCurrentTargetSpeed() {
        if (targetSpeed != null) {
            return targetSpeed.getValue();
        }
        // Fallback used only before addBehaviours has created the behaviour.
        return 16;
    }

    @Override
    protected void write(CompoundTag tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        if (linkedControllerPos != null)
            tag.m_128356_("LinkedController", linkedControllerPos.m_121878_());
        if (targetSpeed != null)
            tag.m_128405_("TargetSpeed", targetSpeed.getValue());
    }

    @Override
    protected void read(CompoundTag tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        // A missing key leaves the field as it is rather than clearing it.
        if (tag.m_128441_("LinkedController"))
            linkedControllerPos = BlockPos.m_122022_(tag.m_128454_("LinkedController"));
        // Goes through the overridden setValue, so loading on the server also calls onSpeedChanged
        // and re-sends the saved speed to a linked target.
        if (tag.m_128441_("TargetSpeed") && targetSpeed != null)
            targetSpeed.setValue(tag.m_128451_("TargetSpeed"));
    }

    /**
     * Places the value box at voxel (8, 11, 15.5) on the south face, and lets Sided move it to the
     * other faces allowed by isSideActive.
     */
    private class RemoteControllerValueBoxTransform extends ValueBoxTransform.Sided {
        @Override
        protected Vec3 getSouthLocation() {
            return VecHelper.voxelSpace(8, 11, 15.5);
        }

        @Override
        protected boolean isSideActive(BlockState state, Direction direction) {
            // Top and bottom faces never show the box.
            if (direction.m_122434_().m_122478_())
                return false;
            if (state.m_61138_(RemoteControllerBlock.FACING)) {
                return direction == state.m_61143_(RemoteControllerBlock.FACING);
            }
            // Without a FACING property, only the east and west faces qualify.
            return direction.m_122434_() != Direction.Axis.Z;
        }

        @Override
        public float getScale() {
            return 0.5f;
        }
    }

    private class KineticRemoteControllerBehaviour extends ScrollValueBehaviour {

        public KineticRemoteControllerBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) {
            super(label, be, slot);
            // Shows only the magnitude; the direction is shown by the row symbol instead.
            withFormatter(v -> String.valueOf(Math.abs(v)));
        }

        @Override
        public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
            // Row order matters: getValueSettings and setValueSettings treat row 0 as negative and
            // row 1 as positive.
            ImmutableList<Component> rows = ImmutableList.of(Component.m_237113_("⟳").m_130940_(ChatFormatting.BOLD),
                Component.m_237113_("⟲").m_130940_(ChatFormatting.BOLD));
            ValueSettingsFormatter formatter = new ValueSettingsFormatter(this::formatSettings);
            int maxRpm = 256;
            return new ValueSettingsBoard(label, maxRpm, 32, rows, formatter);
        }

        @Override
        public void setValueSettings(Player player, ValueSettingsBehaviour.ValueSettings valueSetting, boolean ctrlHeld) {
            // Sync this controller speed to the target
            int value = Math.max(1, valueSetting.value());
            // The feedback sound plays only when the pick differs from the current settings.
            if (!valueSetting.equals(getValueSettings())) {
                playFeedbackSound(this);
            }
            // For example, row 0 with value 64 sets -64, and row 1 with value 64 sets +64.
            setValue(valueSetting.row() == 0 ? -value : value);

            if (linkedControllerPos != null && RemoteControllerBlockEntity.this.f_58857_ != null
                && !RemoteControllerBlockEntity.this.f_58857_.m_5776_()) {
                PlayerInteractionSimulator.applySpeedToTarget(RemoteControllerBlockEntity.this.f_58857_, linkedControllerPos, valueSetting.row() == 0 ? -value : value);
            }
        }

        @Override
        public ValueSettingsBehaviour.ValueSettings getValueSettings() {
            // The inverse of setValueSettings: -64 maps to row 0 with value 64, while 0 maps to
            // row 1 with value 0.
            return new ValueSettingsBehaviour.ValueSettings(value < 0 ? 0 : 1, Math.abs(value));
        }

        public MutableComponent formatSettings(ValueSettingsBehaviour.ValueSettings settings) {
            // Displays the same minimum of 1 that setValueSettings applies, so row 1 with value 0
            // reads as "1 ⟲".
            return CreateLang.number(Math.max(1, Math.abs(settings.value())))
                .add(CreateLang.text(settings.row() == 0 ? "⟳" : "⟲")
                    .style(ChatFormatting.BOLD))
                .component();
        }

        @Override
        public String getClipboardKey() {
            return "Speed";
        }

        @Override
        public void setValue(int value) {
            // Every write to the value, whether from the board, a scroll or read, also reaches
            // onSpeedChanged.
            super.setValue(value);
            RemoteControllerBlockEntity.this.onSpeedChanged(value);
        }
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(componentSpacing.m_6879_().m_7220_(Component.m_237115_("message.createconnectorspeed.speed_data")));

        if (getTarget() != null) {
            int currentSpeed = getCurrentTargetSpeed();
            BlockPos target = getTarget();

            // componentSpacing でインデント表示
            tooltip.add(componentSpacing.m_6879_().m_7220_(Component.m_237115_("message.createconnectorspeed.rotation_speed").m_130940_(ChatFormatting.GRAY)));

            MutableComponent speedLine = Component.m_237113_("");
            // The tier text and colour use the magnitude, while the signed speed is passed as the
            // second format argument.
            speedLine.m_7220_(Component.m_237110_("message.createconnectorspeed.speed_value", getSpeedTextIndicator(Math.abs(currentSpeed)), currentSpeed)
                .m_130940_(getSpeedColor(Math.abs(currentSpeed))));

            // A zero speed gets no arrow; positive gets ⟲ and negative gets ⟳, matching the board
            // rows.
            if (currentSpeed != 0) {
                speedLine.m_130946_(" ").m_7220_(Component.m_237113_(currentSpeed > 0 ? "⟲" : "⟳").m_130940_(ChatFormatting.BOLD));
            }

            tooltip.add(componentSpacing.m_6879_().m_7220_(speedLine));

            tooltip.add(componentSpacing.m_6879_().m_7220_(
                Component.m_237110_("message.createconnectorspeed.coordinates", target.m_123341_(), target.m_123342_(), target.m_123343_()).m_130940_(ChatFormatting.GRAY)
            ));
        } else {
            tooltip.add(componentSpacing.m_6879_().m_7220_(Component.m_237115_("message.createconnectorspeed.no_connect").m_130940_(ChatFormatting.RED)));
        }
        // Returns true in both branches, since a header line is always added.
        return true;
    }

    private ChatFormatting getSpeedColor(int speed) {
        // Tiers by magnitude: up to 30 is green, 31–99 aqua, 100–256 light purple, and anything
        // above 256 gray.
        if (speed <= 30) return ChatFormatting.GREEN;
        else if (speed <= 99) return ChatFormatting.AQUA;
        else if (speed <= 256) return ChatFormatting.LIGHT_PURPLE;
        else return ChatFormatting.GRAY;
    }

    private Component getSpeedTextIndicator(int speed) {
        // Uses the same thresholds as getSpeedColor so text and colour agree; for example, 64
        // gives the middle tier in aqua.
        if (speed <= 30) return Component.m_237115_("message.createconnectorspeed.slow");
        else if (speed <= 99) return Component.m_237115_("message.createconnectorspeed.middle");
        else if (speed <= 256) return Component.m_237115_("message.createconnectorspeed.fast");
        else return Component.m_237113_("None");
    }
}
