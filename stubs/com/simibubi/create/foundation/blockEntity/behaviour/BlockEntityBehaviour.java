// Stand-in for Create's block entity behaviour: a part of a smart block entity.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;

public abstract class BlockEntityBehaviour {
    public BlockEntityBehaviour(SmartBlockEntity be) {
    }
}
