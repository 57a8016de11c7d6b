// Stand-in for a Bukkit server and its plugin manager.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	public final JavaPlugin plugin;
	private final CommandSender console;
	private Listener listener;

	public Server(CommandSender console) throws Exception{
		this.console = console;
		var description = new org.bukkit.plugin.PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.onEnable();
	}

	public Server getPluginManager(){ return this; }
	public CommandSender getConsoleSender(){ return console; }
	/**
	 * Keeps only the last listener and ignores the plugin, whereas Bukkit's plugin manager keeps
	 * every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){ this.listener = listener; }

	/**
	 * Unlike Bukkit, this ignores handler priority and returns the event.
	 */
	public <T> T callEvent(T event) throws Exception{
		for(var method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()){
				method.invoke(listener, event);
			}
		}
		return event;
	}

	public void dispatchCommand(CommandSender sender, String... words){
		if(!plugin.onCommand(sender, new Command(), words[0], java.util.Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage(plugin.getDescription().getProperty("usage").replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server(System.out::println);
		if(args.length > 0){
			server.dispatchCommand(server.console, args);
		}
		server.plugin.onDisable();
	}
}
