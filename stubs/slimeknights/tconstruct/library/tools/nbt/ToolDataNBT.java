// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;
import net.minecraft.resources.*;
import slimeknights.tconstruct.library.tools.*;

public record ToolDataNBT(Map<ResourceLocation, String> strings, Map<SlotType, Integer> slots) {
  public String getString(ResourceLocation id) { return strings.getOrDefault(id, ""); }
  public void putString(ResourceLocation id, String text) { strings.put(id, text); }
  public void addSlots(SlotType type, int count) { slots.merge(type, count, Integer::sum); }
  public int getSlots(SlotType type) { return slots.getOrDefault(type, 0); }
}
