/*
 * Shares one named java.util.logging logger through a mixin trait and its companion.
 */
package sss.openstar.ui.rpc

import java.util.logging.Logger

trait BridgeLogging {
  val log: Logger = Logger.getLogger("sss.openstar.ui.rpc.BridgeClient")
}
object BridgeLogging extends BridgeLogging
