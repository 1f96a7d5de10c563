// Stand-in for Create's ScrollValueBehaviour: an int in a range, with a callback.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.google.common.collect.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ScrollValueBehaviour extends BlockEntityBehaviour implements ValueSettingsBehaviour {
    protected Component label;
    public int value;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private Consumer<Integer> callback = value -> {};
    private Function<Integer, String> formatter = String::valueOf;

    /**
     * The slot argument is ignored here; Create keeps it to place the value box.
     */
    public ScrollValueBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) {
        super(be);
        this.label = label;
    }

    public ScrollValueBehaviour between(int min, int max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public ScrollValueBehaviour withCallback(Consumer<Integer> callback) {
        this.callback = callback;
        return this;
    }

    public ScrollValueBehaviour withFormatter(Function<Integer, String> formatter) {
        this.formatter = formatter;
        return this;
    }

    public int getValue() {
        return value;
    }

    public String getClipboardKey() {
        return "Value";
    }

    public void setValue(int value) {
        // Only clamps, so 300 in -256..256 gives 256; Create's setValue also runs the callback
        // when the value changes.
        this.value = Math.max(min, Math.min(max, value));
    }

    public void onValueChanged() {
        callback.accept(value);
    }

    @Override
    public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
        return new ValueSettingsBoard(label, max, 10, ImmutableList.of(label),
            new ValueSettingsFormatter(settings -> Component.m_237113_(formatter.apply(settings.value()))));
    }

    @Override
    public void setValueSettings(Player player, ValueSettings valueSetting, boolean ctrlHeld) {
        setValue(valueSetting.value());
        onValueChanged();
    }

    @Override
    public ValueSettings getValueSettings() {
        return new ValueSettings(0, value);
    }
}
