// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.json;

public record IntRange(int min, int max) {
  public boolean contains(int value) { return min <= value && value <= max; }
}
