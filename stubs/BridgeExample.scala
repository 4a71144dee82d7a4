/*
 * Example, not part of the library: starts the stand-in bridge (StubBridge) and runs a few calls
 * end to end through BridgeClient("bridge-example"), whose settings are in application.conf.
 */
package sss.openstar.ui.rpc
package stubs

import akka.actor.ActorSystem

import scala.concurrent.Await
import scala.concurrent.duration.Duration

/**
 * Starts the stub bridge on its configured port, has two users sign up, log in and exchange one
 * charged message, then shuts down.
 */
object BridgeExample {
  import ImplicitOps._

  def main(args: Array[String]): Unit = {
    implicit val system: ActorSystem = ActorSystem("BridgeExample")
    implicit val wait: Duration = defaultMaxRpcCallWait
    Await.result(StubBridge.start(system.settings.config.getInt("stub-bridge.port")), wait)
    val client = BridgeClient("bridge-example")

    println(s"create alice: ${client.createUser("", "alice", "secret-a", "secret-a", None).await}")
    println(s"create bob: ${client.createUser("", "bob", "secret-b", "secret-b", None).await}")
    val Right(alice) = client.login("", "alice", "secret-a", None).await
    val Right(bob) = client.login("", "bob", "secret-b", None).await
    println(s"bob charges 5 to contact him: ${client.setProviderCharge(bob, Some(5)).await}")
    println(s"alice sends: ${client.sendEncryptedMessage(alice, DecryptedMessage(Seq("bob"), "Hello", "Hi Bob, from Alice")).await}")
    val Right(Seq(received)) = client.fetchMessages(bob, 0, 10).await
    println(s"bob reads: ${client.fetchMessage(bob, received.id).await}")
    println(s"alice's balance: ${client.balance(alice).await}, bob's balance: ${client.balance(bob).await}")

    Await.result(client.close(), wait)
    Await.result(system.terminate(), wait)
  }
}
