// Stand-in for Create's speed controller: drives the target speed it was last told of.
package com.simibubi.create.content.kinetics.speedController;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SpeedControllerBlockEntity extends SmartBlockEntity {
    public ScrollValueBehaviour targetSpeed;
    /** The speed it drives at: the target speed as of the last change it was told of. */
    public int appliedSpeed;

    public SpeedControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        targetSpeed = new ScrollValueBehaviour(Component.m_237113_("Target speed"), this, null)
            .between(-256, 256)
            .withCallback(speed -> appliedSpeed = speed);
        behaviours.add(targetSpeed);
    }
}
