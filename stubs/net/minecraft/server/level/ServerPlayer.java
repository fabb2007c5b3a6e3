// Minecraft stand-in; it always faces one way.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ServerPlayer extends Player {
  public final ItemCooldowns cooldowns = new ItemCooldowns();
  public Component lastMessage;
  public ServerLevel level;
  public double x, y, z;

  public ServerPlayer(ServerLevel level, double x, double y, double z) { teleportTo(level, x, y, z, 0, 0); }
  public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
    this.level = level;
    this.x = x;
    this.y = y;
    this.z = z;
  }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public ServerLevel serverLevel() { return level; }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  /**
   * Keeps only the last message here, while Minecraft sends it to the player's client.
   */
  public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
  public float getYRot() { return 0; }
  public float getXRot() { return 0; }
  public String getSoundSource() { return "players"; }
}
