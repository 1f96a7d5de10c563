/*
 * Changes a Create speed controller's target speed through reflection. applySpeedToTarget runs
 * only where level.m_5776_() is false. It finds the SpeedControllerBlockEntity at a position and
 * reads its declared targetSpeed field as a ScrollValueBehaviour. It then calls setValue and
 * onValueChanged on that field, marks the block entity changed and sends a block update. It
 * returns true only when all of these steps complete.
 */
package com.zalsatix.createconnectorspeed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PlayerInteractionSimulator {
    
    /**
     * Изменяет скорость контроллера скорости с помощью reflection
     */
    public static boolean applySpeedToTarget(Level level, BlockPos targetPos, int speed) {
        if (level == null || level.m_5776_()) {
            return false;
        }
        
        // A missing block entity and one of another class both give false; the second case reaches
        // the final return.
        BlockEntity be = level.m_7702_(targetPos);
        if (be == null) {
            return false;
        }
        
        try {
            // Контроллер скорости Create хранит скорость в ScrollValueBehaviour поле 'targetSpeed'
            Class<?> speedControllerClass = Class.forName("com.simibubi.create.content.kinetics.speedController.SpeedControllerBlockEntity");
            
            if (speedControllerClass.isInstance(be)) {
                // Получаем поле 'targetSpeed'
                Field targetSpeedField = speedControllerClass.getDeclaredField("targetSpeed");
                // setAccessible lets get read the field whatever its access modifier.
                targetSpeedField.setAccessible(true);
                Object scrollBehaviour = targetSpeedField.get(be);
                
                // Получаем класс ScrollValueBehaviour
                Class<?> scrollBehaviourClass = Class.forName("com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour");
                
                if (scrollBehaviourClass.isInstance(scrollBehaviour)) {
                    // Вызываем метод setValue() с нужной скоростью
                    Method setValueMethod = scrollBehaviourClass.getDeclaredMethod("setValue", int.class);
                    setValueMethod.invoke(scrollBehaviour, speed);
                    
                    // Вызываем onValueChanged()
                    Method onValueChangedMethod = scrollBehaviourClass.getDeclaredMethod("onValueChanged");
                    onValueChangedMethod.invoke(scrollBehaviour);
                    
                    // Помечаем блок как изменённый
                    be.m_6596_();
                    
                    // Если BlockEntity привязан к миру, принудительно обновляем на клиенте
                    if (be.m_58898_() && !be.m_58904_().m_5776_()) {
                        be.m_58904_().m_7260_(
                            be.m_58899_(),
                            be.m_58900_(),
                            be.m_58900_(),
                            3 // обновление соседей и клиентов
                        );
                    }
                    
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception lands here, including ClassNotFoundException when Create's classes are
            // not on the classpath. The error goes to stderr rather than LOGGER, and the method
            // returns false.
            System.err.println("Ошибка при изменении скорости контроллера: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        
        return false;
    }
}
