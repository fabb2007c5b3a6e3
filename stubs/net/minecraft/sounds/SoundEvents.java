// Minecraft stand-in; a sound is its id.
package net.minecraft.sounds;

public final class SoundEvents {
  public static final String ENDERMAN_TELEPORT = "entity.enderman.teleport";
}
