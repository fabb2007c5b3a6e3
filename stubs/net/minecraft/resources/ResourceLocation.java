// Minecraft stand-in.
package net.minecraft.resources;

public class ResourceLocation {
  private final String id;

  /**
   * No check here, while Minecraft's constructor throws on characters not allowed in an id.
   */
  public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }
  public static ResourceLocation tryParse(String text) {
    String[] id = (text.contains(":") ? text : "minecraft:" + text).split(":", 2);
    return (id[0] + ":" + id[1]).matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new ResourceLocation(id[0], id[1]) : null;
  }
  public boolean equals(Object other) { return other instanceof ResourceLocation o && id.equals(o.id); }
  public int hashCode() { return id.hashCode(); }
  public String toString() { return id; }
}
