// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.tools.nbt;

public record LazyToolStack(ToolStack tool) {}
