// Minecraft stand-in; shows its key and arguments plainly.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public record Component(String text, Object[] args, List<Component> siblings) {
  public static Component translatable(String key, Object... args) { return new Component(key, args, new ArrayList<>()); }
  public static Component literal(String text) { return translatable(text); }
  public Component copy() { return new Component(text, args, new ArrayList<>(siblings)); }
  /**
   * Drops the format here, while Minecraft applies it to the component's style.
   */
  public Component withStyle(ChatFormatting format) { return this; }
  public Component append(Component sibling) {
    siblings.add(sibling);
    return this;
  }
  public String getString() {
    String shown = text + (args.length == 0 ? "" : Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toList());
    return shown + String.join("", siblings.stream().map(Component::getString).toList());
  }
}
