// Stand-in for Create's ValueSettingsBehaviour: a value set on a board of rows.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public interface ValueSettingsBehaviour {
    record ValueSettings(int row, int value) {
    }

    ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult);

    void setValueSettings(Player player, ValueSettings valueSetting, boolean ctrlHeld);

    ValueSettings getValueSettings();

    default void playFeedbackSound(BlockEntityBehaviour origin) {
        // No sound here.
    }
}
