// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
	RED, BOLD;
	public String toString(){ return this == RED ? "§c" : "§l"; }
}
