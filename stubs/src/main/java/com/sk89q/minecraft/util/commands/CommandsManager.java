// Stand-in for sk89q's CommandsManager.
package com.sk89q.minecraft.util.commands;

import java.lang.reflect.Method;
import java.util.*;

public abstract class CommandsManager<T> {
	List<Class<?>> classes = new ArrayList<Class<?>>();
	
	public abstract boolean hasPermission(T player, String permission);
	
	public void register(Class<?> type) { classes.add(type); }
	
	public void execute(String cmd, String[] args, T player, Object... methodArgs) throws CommandException {
		execute(classes, cmd, args, player, methodArgs);
	}
	
	void execute(List<Class<?>> types, String cmd, String[] args, T player, Object[] methodArgs) throws CommandException {
		for(Class<?> type : types) {
			for(Method method : type.getMethods()) {
				Command command = method.getAnnotation(Command.class);
				if(command == null || !Arrays.asList(command.aliases()).contains(cmd)) continue;
				
				CommandPermissions permissions = method.getAnnotation(CommandPermissions.class);
				// Every listed permission must pass here; sk89q's manager accepts a sender holding
				// any one of them.
				for(String permission : permissions == null ? new String[0] : permissions.value()) {
					if(!hasPermission(player, permission)) throw new CommandException("You don't have permission.");
				}
				if(args.length < command.min() || command.max() != -1 && args.length > command.max()) {
					throw new CommandException("Wrong number of arguments.");
				}
				NestedCommand nested = method.getAnnotation(NestedCommand.class);
				if(nested != null) {
					if(args.length == 0) throw new CommandException("Sub-command required.");
					execute(Arrays.asList(nested.value()), args[0], Arrays.copyOfRange(args, 1, args.length), player, methodArgs);
					return;
				}
				
				List<Object> call = new ArrayList<Object>(Arrays.asList(methodArgs));
				call.add(0, new CommandContext(args));
				try {
					method.invoke(null, call.toArray());
				} catch(ReflectiveOperationException e) {
					if(e.getCause() instanceof CommandException) throw (CommandException)e.getCause();
					throw new RuntimeException(e.getCause());
				}
				return;
			}
		}
		throw new CommandException("Unknown command: " + cmd);
	}
}
