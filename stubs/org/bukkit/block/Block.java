// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public record Block(World getWorld, String getType, Location getLocation){
}
