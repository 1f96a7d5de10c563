/*
 * Placeable block carrying a FACING property and a RemoteControllerBlockEntity. It creates the
 * block entity and a ticker that calls its tick, and answers Create's IBE queries with the same
 * registered type. When it is removed, it calls m_7651_ on the block entity. Its use handler
 * passes on a plain click with the linking tool and reports success otherwise.
 */
package com.zalsatix.createconnectorspeed;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class RemoteControllerBlock extends BaseEntityBlock implements IWrenchable, IBE<RemoteControllerBlockEntity> {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public RemoteControllerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state sets FACING to NORTH so that states created without a placement
        // context still have a value; this requires m_7926_ to add FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_();
        // The placed facing is m_122424_ of the direction that m_8125_ returns for the placement
        // context.
        return this.m_49966_().m_61124_(FACING, facing.m_122424_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RemoteControllerBlockEntity(BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get(), pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ yields the ticker only when the requested type is REMOTE_CONTROLLER_BE; any
        // other type gets no ticker.
        return m_152132_(type, BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get(), (world, pos, blockState, be) -> {
            if (be instanceof RemoteControllerBlockEntity) {
                be.tick();
            }
        });
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Where m_5776_ is true, the click reports SUCCESS without checking the held item.
        if (level.m_5776_()) {
            return InteractionResult.SUCCESS;
        }

        // Обычный клик с linking tool пропускаем, чтобы его обработал LinkingToolItem.useOn()
        if (!player.m_6144_() && player.m_21120_(hand).m_41720_() == ItemsRegistry.LINKING_TOOL.get()) {
            return InteractionResult.PASS;
        }

        // В остальных случаях просто показываем успешное взаимодействие
        return InteractionResult.SUCCESS;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public Class<RemoteControllerBlockEntity> getBlockEntityClass() {
        return RemoteControllerBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends RemoteControllerBlockEntity> getBlockEntityType() {
        return BlockEntityTypesRegistry.REMOTE_CONTROLLER_BE.get();
    }
    
    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Comparing blocks rather than states skips state-only changes such as a new FACING, so
        // m_7651_ runs only when a different block replaces this one. It runs before super, so the
        // block entity is still found at pos.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof RemoteControllerBlockEntity remoteController) {
                remoteController.m_7651_();
            }
        }
        super.m_6810_(state, world, pos, newState, isMoving);
    }
}
