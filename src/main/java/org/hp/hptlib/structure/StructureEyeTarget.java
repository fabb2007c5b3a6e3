/*
 * Pairs the structure tag to search for with the name shown to players.
 */
package org.hp.hptlib.structure;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public record StructureEyeTarget(TagKey<Structure> structureTag, Component displayName) {
}
