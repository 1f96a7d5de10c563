// Stand-in for Create's ValueSettingsBoard.
package com.simibubi.create.foundation.blockEntity.behaviour;

import java.util.*;

import net.minecraft.network.chat.*;

public record ValueSettingsBoard(Component title, int maxValue, int milestoneInterval, List<Component> rows,
        ValueSettingsFormatter formatter) {
}
