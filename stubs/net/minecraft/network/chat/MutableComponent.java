// Stand-in for Minecraft's MutableComponent: text or a translation key, styles and siblings.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<ChatFormatting> styles = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    @Override
    public MutableComponent m_6879_() {
        return new MutableComponent(text, args);
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? text
            : Language.format(text, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        // The text[args][styles][siblings] form belongs to this stub only; Minecraft's components
        // print differently.
        return (args == null ? text : text + Arrays.toString(args)) + styles + siblings;
    }
}
