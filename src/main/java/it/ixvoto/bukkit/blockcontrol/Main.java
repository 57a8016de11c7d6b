/*
 * Gates block breaking and placing on permissions and answers one info command, as a Bukkit plugin
 * that is also its own event listener. Players holding blockcontrol.all, the matching break or
 * place node, or operator status act normally, while others have the event cancelled and get a red
 * message. The info command shows its details only to non-player senders such as the console.
 */
package it.ixvoto.bukkit.blockcontrol;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	
	@Override
	public void onEnable(){
		// Registering this instance is what lets the two handlers below receive events; without it
		// they never fire.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage("[" + this.getDescription().getName() + "] " + "Plugin abilitato correttamente. Stai usando la versione: " + this.getDescription().getVersion());
		getServer().getConsoleSender().sendMessage("[" + this.getDescription().getName() + "] " + "Credit to: Example Studio");
	}
	
	@Override
	public void onDisable(){
		getServer().getConsoleSender().sendMessage("[" + this.getDescription().getName() + "] " + "Plugin disabilitato correttamente. Hai usato la versione: " + this.getDescription().getVersion());
		getServer().getConsoleSender().sendMessage("[" + this.getDescription().getName() + "] " + "Credit to: Example Studio");
	}
	
	 /**
	  * Splits on sender type first: non-players get the version info, players asking for it are
	  * refused but still get true, and any other label or any arguments give false, which makes
	  * Bukkit show the command's usage text.
	  */
	 public boolean onCommand(CommandSender utente, Command cmd, String label, String[] args) {
		 if(!(utente instanceof Player)){
		 if(label.equalsIgnoreCase("blockcontrolinfo") && args.length == 0){
				utente.sendMessage("Questo plugin è stato sviluppato da Example Studio.");
				utente.sendMessage("Tu stai facendo uso della seguente versione: " + this.getDescription().getVersion());
				utente.sendMessage("Hai bisogno di supporto? Visita il sito www.studio.example");
				return true;
		 	} else {
				utente.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Il comando non è valido");
				return false;
			}
		 } else {
			if(label.equalsIgnoreCase("blockcontrolinfo") && args.length == 0){
					utente.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Questo comando contiene info sensibili. Non puoi farne uso.");
					return true;
		 	} else {
				utente.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Il comando non è valido");
				return false;
				}
		 	}
	 	}
	 
	//Eventi interessati
	@EventHandler
	public void blockbreak(BlockBreakEvent event){
		final Player p =  event.getPlayer();
		final Block block = event.getBlock();
		// Any one of the three checks is enough, so an operator with neither node can still break
		// blocks.
		if(p.hasPermission("blockcontrol.all") || p.hasPermission("blockcontrol.break") || p.isOp()){
			// Spawns one item of the broken block's type at its location, and the event is left
			// uncancelled.
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
		} else {
			p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Oops! A quanto pare non hai il permesso di rompere blocchi!");
			// Cancelling keeps the block where it was.
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void blockplace(BlockPlaceEvent event){
		final Player p =  event.getPlayer();
		// The empty branch leaves the event untouched, so the placement goes ahead.
		if(p.hasPermission("blockcontrol.all") || p.hasPermission("blockcontrol.place") || p.isOp()){
			//Non cancellare l'evento
		} else {
			event.setCancelled(true);
			p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Oops! A quanto pare non hai il permesso di piazzare blocchi!");
		}
	}

}
