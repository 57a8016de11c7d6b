// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public record World(List<ItemStack> drops){
	public void dropItemNaturally(Location location, ItemStack item){
		// Only records the item and ignores the location; Bukkit spawns an item entity in the
		// world.
		drops.add(Objects.requireNonNull(item));
	}
}
