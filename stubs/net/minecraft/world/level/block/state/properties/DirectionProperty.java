// Stand-in for Minecraft's DirectionProperty; the first value is the default.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

import net.minecraft.core.*;

public record DirectionProperty(String name, List<Direction> values) {
}
