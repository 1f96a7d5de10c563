// Stand-in for Create's ValueSettingsFormatter.
package com.simibubi.create.foundation.blockEntity.behaviour;

import java.util.function.*;

import net.minecraft.network.chat.*;

public record ValueSettingsFormatter(Function<ValueSettingsBehaviour.ValueSettings, MutableComponent> formatter) {
    public MutableComponent format(ValueSettingsBehaviour.ValueSettings settings) {
        return formatter.apply(settings);
    }
}
