// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(CommandSender chat, boolean isOp, String... permissions) implements CommandSender{
	/**
	 * Ignores isOp; in Bukkit an op also holds every permission that defaults to op.
	 */
	public boolean hasPermission(String permission){ return List.of(permissions).contains(permission); }
	public void sendMessage(String message){ chat.sendMessage(message); }
}
