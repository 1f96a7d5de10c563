// Stand-in for Create's CreateLang: "create." keys and a small text builder.
package com.simibubi.create.foundation.utility;

import net.minecraft.*;
import net.minecraft.network.chat.*;

public class CreateLang {
    public static MutableComponent translateDirect(String key) {
        return Component.m_237115_("create." + key);
    }

    public static LangBuilder number(int number) {
        return text(String.valueOf(number));
    }

    public static LangBuilder text(String text) {
        return new LangBuilder(Component.m_237113_(text));
    }

    public static class LangBuilder {
        private final MutableComponent component;

        private LangBuilder(MutableComponent component) {
            this.component = component;
        }

        public LangBuilder add(LangBuilder other) {
            component.m_7220_(other.component);
            return this;
        }

        public LangBuilder style(ChatFormatting style) {
            component.m_130940_(style);
            return this;
        }

        public MutableComponent component() {
            return component;
        }
    }
}
