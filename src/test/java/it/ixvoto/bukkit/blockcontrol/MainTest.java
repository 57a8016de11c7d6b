/*
 * Loads the plugin named in plugin.yml into the stub Server and checks the plugin's console and
 * chat messages and how it handles block events. Each test builds a new Server, whose constructor
 * creates the plugin and calls onEnable. The test then sends commands through dispatchCommand or
 * events through callEvent, and asserts on the collected messages, the cancelled flags and the
 * world's drops.
 */
package it.ixvoto.bukkit.blockcontrol;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;

// Plain Surefire tests, checked with assert (Surefire enables assertions).
public class MainTest{
	public void testCommands() throws Exception{
		List<String> console = new ArrayList<>(), chat = new ArrayList<>();
		Server server = new Server(console::add);
		assert console.get(0).endsWith("Stai usando la versione: 1.0");
		server.dispatchCommand(server.getConsoleSender(), "blockcontrolinfo");
		assert console.contains("Tu stai facendo uso della seguente versione: 1.0");
		server.dispatchCommand(new Player(chat::add, true), "blockcontrolinfo", "x");
		assert chat.get(1).equals("/blockcontrolinfo");
		server.plugin.onDisable();
		assert console.get(console.size() - 2).endsWith("Hai usato la versione: 1.0");
	}

	public void testBlocks() throws Exception{
		Server server = new Server(new ArrayList<String>()::add);
		var chat = server.getConsoleSender();
		var world = new World(new ArrayList<>());
		Block block = new Block(world, "STONE", new Location());
		// A non-op holding only blockcontrol.place has the break cancelled, while an op can break.
		// A place is cancelled with no permissions and allowed with blockcontrol.all.
		assert server.callEvent(new BlockBreakEvent(block, new Player(chat, false, "blockcontrol.place"))).cancelled;
		assert !server.callEvent(new BlockBreakEvent(block, new Player(chat, true))).cancelled;
		assert server.callEvent(new BlockPlaceEvent(block, new Player(chat, false))).cancelled;
		assert !server.callEvent(new BlockPlaceEvent(block, new Player(chat, false, "blockcontrol.all"))).cancelled;
		assert world.drops().equals(List.of(new ItemStack("STONE")));
	}
}
