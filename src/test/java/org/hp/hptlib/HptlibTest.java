/*
 * JUnit tests for the structure-eye modifier. One @BeforeAll loads Hptlib and registers two eyes,
 * an eye-tagged item left out of the eye registry, a tagless stick and a staff item, and every
 * test shares these static registrations. The tests check registration, tinker-station binding and
 * its refusals, the recipe viewer's staffs, the right-click teleport and its refusals, and the
 * tooltip lines. Messages are compared as Component.getString renders them here: a key followed by
 * its arguments in brackets.
 */
package org.hp.hptlib;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.state.BlockState.*;
import static org.hp.hptlib.HptlibExample.*;
import static org.junit.jupiter.api.Assertions.*;
import static slimeknights.tconstruct.library.modifiers.hook.interaction.InteractionSource.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

import org.hp.hptlib.structure.*;
import org.junit.jupiter.api.*;

import slimeknights.tconstruct.common.*;
import slimeknights.tconstruct.library.tools.nbt.*;

class HptlibTest {
  /**
   * Equals the key setId derives from the modifier id, so it must change whenever that id does.
   */
  static final String NAME = "modifier.hptlib.structure_eye";
  static Item first, second, unregistered, stick, staffItem;

  @BeforeAll
  static void host() {
    load();
    first = eye("first");
    second = eye("second");
    // Carries the eye tag but has no eye registry entry, so the recipe must refuse it.
    unregistered = item("unregistered", HptlibTags.Items.STRUCTURE_EYES);
    stick = item("stick");
    staffItem = item("staff", TinkerTags.Items.STAFFS);
  }

  static ToolStack bind(ToolStack staff, Item eye) {
    // Use this only for bindings that must succeed: a refused result holds null, so .tool() would
    // throw.
    return station(staff, eye).getResult().tool();
  }

  static String refusal(ServerLevel level, ToolStack staff) {
    // The player starts at (0.5, 64, 0.5). A refusal still returns CONSUME but must not move the
    // player, and the message shown is returned.
    ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);
    assertEquals(CONSUME, click(staff, player, RIGHT_CLICK));
    assertEquals(0.5, player.x);
    return player.lastMessage.getString();
  }

  @Test
  void loading() {
    // The recipe's serializer is the same object that is registered under the modifier's own id.
    assertSame(net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER.get(ENTRY.getId()), recipe().getSerializer());
    assertInstanceOf(StructureEyeModifier.class, ENTRY.get());
    assertThrows(IllegalArgumentException.class, () -> StructureEyeRegistry.register(id("first"), null, "x"));
  }

  @Test
  void tinkerStation() {
    ToolStack staff = staff(staffItem, 1);
    ToolStack bound = bind(staff, first);
    // Inputs that are not registered eyes don't block the binding. first still binds, leaving
    // level 1 and no free abilities slot.
    assertEquals(List.of(1, 0, "addon:first"), outcome(station(staff, stick, unregistered, first)));
    // Rebinding to another eye keeps level 1 and takes no second slot.
    assertEquals(List.of(1, 0, "addon:second"), outcome(station(bound, second)));
    // Its arguments are the modifier's key and the bound eye's translation key.
    assertEquals("recipe.hptlib.structure_eye.already_bound[" + NAME + ", structure.addon.first]", outcome(station(bound, first)));
    // The station returns a new tool, so the unbound staff can be reused for every call above.
    assertEquals("", eyeOf(staff));
    assertEquals("addon:first", eyeOf(bound));
    assertEquals("recipe.hptlib.structure_eye.invalid_eye", outcome(station(staff, stick)));
    assertEquals("recipe.hptlib.structure_eye.invalid_eye", outcome(station(staff, unregistered)));
    // With no free abilities slot, the recipe refuses.
    assertFalse(station(staff(staffItem, 0), first).isSuccess());
  }

  @Test
  void recipeViewer() {
    // Only registered eyes get a display staff, in registration order, and the unregistered item
    // is left out.
    assertEquals(List.of("addon:first", "addon:second"), recipe().getToolWithModifier().stream().map(stack -> eyeOf(stack.tag())).toList());
  }

  @Test
  void rightClick() {
    ServerLevel level = world("first", 300, -200, STONE);
    // Water replaces the floor block right under the structure, and the player is expected to land
    // beside it, at 299.5, 64, -200.5.
    level.blocks().put(new BlockPos(300, 63, -200), WATER);
    ServerPlayer player = new ServerPlayer(level, 0.5, 64, 0.5);
    ToolStack staff = bind(staff(staffItem, 1), first);
    assertEquals(CONSUME, click(staff, player, RIGHT_CLICK));
    assertEquals(List.of(299.5, 64.0, -200.5, "entity.enderman.teleport"), List.of(player.x, player.y, player.z, level.playedSounds().get(0)));
    // Back at the start, a second click must not move the player, because the cooldown from the
    // first use never lapses in these stubs.
    player.teleportTo(level, 0.5, 64, 0.5, 0, 0);
    click(staff, player, RIGHT_CLICK);
    assertEquals(0.5, player.x);

    // The only first structure is 1700 blocks away, beyond the search's reach.
    assertEquals("message.hptlib.structure_eye.not_found[structure.addon.first]", refusal(world("first", 1700, 0, STONE), staff));
    // Water under the whole floor leaves nowhere to land.
    assertEquals("message.hptlib.structure_eye.no_safe_position[structure.addon.first]", refusal(world("first", 30, 0, WATER), staff));
    // An unbound staff has no target, so the message names no eye.
    assertEquals("message.hptlib.structure_eye.no_target", refusal(level, staff(staffItem, 1)));
    assertEquals(PASS, click(staff, player, LEFT_CLICK));
    assertEquals(PASS, click(new ToolStack(staffItem, true, staff.getUpgrades(), staff.getPersistentData()), player, RIGHT_CLICK));
    // The same modifier data on a stick instead of a staff does nothing.
    assertEquals(PASS, click(new ToolStack(stick, false, staff.getUpgrades(), staff.getPersistentData()), player, RIGHT_CLICK));
  }

  @Test
  void tooltip() {
    ToolStack staff = bind(staff(staffItem, 1), first);
    // A bound staff's name adds a bound line with the eye's key, while an unbound staff shows only
    // the plain name.
    assertEquals(NAME + " " + NAME + ".bound[structure.addon.first]", ENTRY.get().getDisplayName(staff, ENTRY, null).getString());
    assertEquals(List.of(NAME + ".description", NAME + ".selected[structure.addon.first]"),
        ENTRY.get().getDescriptionList(staff, ENTRY).stream().map(line -> line.getString()).toList());
    assertEquals(NAME, ENTRY.get().getDisplayName(staff(staffItem, 1), ENTRY, null).getString());
  }
}
