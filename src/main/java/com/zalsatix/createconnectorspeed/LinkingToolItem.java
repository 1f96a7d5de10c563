/*
 * Item that links a remote controller to a Create speed controller in two clicks. A normal click
 * on a SpeedControllerBlockEntity stores that position as "TargetPos" in the stack's tag. A click
 * with m_6144_ true on a RemoteControllerBlockEntity then checks that the stored position still
 * holds a speed controller, passes it to setLinkedController and removes the tag entry. The
 * tooltip reads the same tag and shows the stored coordinates while they are present.
 */
package com.zalsatix.createconnectorspeed;

import com.simibubi.create.content.kinetics.speedController.SpeedControllerBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public class LinkingToolItem extends Item {

    public LinkingToolItem(Properties properties) {
        super(properties);
    }

    // Добавляем информацию о сохранённой позиции в tooltip
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The coordinates line appears only when the tag holds TargetPos; for example, a speed
        // controller saved at 10, 64, -3 shows those three numbers. The two usage lines are added
        // in every case.
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        
        if (stack.m_41782_() && stack.m_41783_().m_128441_("TargetPos")) {
            BlockPos savedPos = NbtUtils.m_129239_(stack.m_41783_().m_128469_("TargetPos"));
            tooltipComponents.add(Component.m_237110_("tooltip.createconnectorspeed.saved_position",
                savedPos.m_123341_(), savedPos.m_123342_(), savedPos.m_123343_()));
        }
        
        tooltipComponents.add(Component.m_237115_("tooltip.createconnectorspeed.right_click"));
        tooltipComponents.add(Component.m_237115_("tooltip.createconnectorspeed.shift_right_click"));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        
        // Without a player there is no m_6144_ state to choose between the two modes, so the click
        // is left to other handlers.
        if (player == null) return InteractionResult.PASS;
        
        BlockEntity blockEntity = level.m_7702_(pos);

        // Shift + клик на пульте: привязка, обычный клик на контроллере скорости: сохранение цели
        if (player.m_6144_()) {
            // A click on a remote controller with no stored TargetPos falls through to the PASS at
            // the end.
            if (blockEntity instanceof RemoteControllerBlockEntity remoteController) {
                // Шифт+клик на пульте с сохранённой целью - привязываем
                if (context.m_43722_().m_41783_() != null && 
                    context.m_43722_().m_41783_().m_128441_("TargetPos")) {
                    
                    BlockPos targetPos = NbtUtils.m_129239_(
                        context.m_43722_().m_41783_().m_128469_("TargetPos"));
                    
                    // Проверяем, что цель является контроллером скорости
                    BlockEntity targetBE = level.m_7702_(targetPos);
                    // The stored position is checked against the world at link time. If the speed
                    // controller has been removed since it was saved, the link is refused and
                    // TargetPos stays in the tag.
                    if (targetBE instanceof SpeedControllerBlockEntity) {
                        remoteController.setLinkedController(targetPos);
                        player.m_5661_(
                            Component.m_237115_("message.createconnectorspeed.linked"), true);
                        
                        // Очищаем сохранённую позицию
                        context.m_43722_().m_41783_().m_128473_("TargetPos");
                        // m_19078_ receives level.m_5776_(), so the result depends on which side
                        // the call runs on.
                        return InteractionResult.m_19078_(level.m_5776_());
                    } else {
                        player.m_5661_(
                            Component.m_237115_("message.createconnectorspeed.not_speed_controller"), true);
                        return InteractionResult.FAIL;
                    }
                }
            }
        } else {
            // Обычный клик на контроллере скорости - сохраняем позицию
            // Uses getOrCreateTag, so a stack without a tag gets one; any earlier target is
            // overwritten.
            if (blockEntity instanceof SpeedControllerBlockEntity) {
                context.m_43722_().m_41784_().m_128365_("TargetPos", NbtUtils.m_129224_(pos));
                player.m_5661_(
                    Component.m_237110_("message.createconnectorspeed.target_saved",
                        "Speed Controller",
                        pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true);
                return InteractionResult.m_19078_(level.m_5776_());
            }
        }
        
        // Any other block, or a block entity that is not the expected type for the chosen mode,
        // leaves the interaction unhandled.
        return InteractionResult.PASS;
    }
}
