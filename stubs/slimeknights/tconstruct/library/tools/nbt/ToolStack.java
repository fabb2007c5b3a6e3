// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import slimeknights.tconstruct.library.modifiers.*;

public record ToolStack(Item getItem, boolean isBroken, Upgrades getUpgrades, ToolDataNBT getPersistentData) implements IToolStackView {
  public record Upgrades(Map<ModifierId, Integer> levels) {
    public int getLevel(ModifierId id) { return levels.getOrDefault(id, 0); }
  }

  public ToolStack(Item item, boolean broken) { this(item, broken, new Upgrades(new HashMap<>()), new ToolDataNBT(new HashMap<>(), new HashMap<>())); }
  public ToolStack copy() {
    ToolDataNBT data = getPersistentData;
    return new ToolStack(getItem, isBroken, new Upgrades(new HashMap<>(getUpgrades.levels)), new ToolDataNBT(new HashMap<>(data.strings()), new HashMap<>(data.slots())));
  }
  public void addModifier(ModifierId id, int level) { getUpgrades.levels.merge(id, level, Integer::sum); }
  /**
   * Empty body in this stub, unlike Tinkers' Construct, where rebuilding recomputes the tool's
   * stats from its materials and modifiers.
   */
  public void rebuildStats() {} // no stats here
  public Component tryValidate() { return getPersistentData.slots().values().stream().anyMatch(n -> n < 0) ? Component.literal("Too few free slots") : null; }
  public boolean hasTag(TagKey<Item> tag) { return new ItemStack(getItem).is(tag); }
}
