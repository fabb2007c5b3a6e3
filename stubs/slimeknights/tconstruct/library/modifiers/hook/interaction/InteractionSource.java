// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

public enum InteractionSource { RIGHT_CLICK, LEFT_CLICK }
