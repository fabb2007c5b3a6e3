// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.tools;

public record SlotType(String name) {
  public record SlotCount(SlotType type, int count) {}
}
