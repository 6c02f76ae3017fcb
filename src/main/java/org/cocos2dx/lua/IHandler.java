/*
 * Handler for one bridge event: takes arguments and callback key, returns Lua's reply.
 */
package org.cocos2dx.lua;

interface IHandler {
	String handle(AppInterface app, String event, String allArgs, String cb_key) throws Exception;
}
