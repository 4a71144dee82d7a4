/*
 * Checks that SessionPushEventManager turns SessionEventFromBridge messages published on the actor
 * system's event stream into PushEvents for consumers registered per type, keeping only its own
 * session. Consumers put into blocking queues, so each test can wait up to three seconds for the
 * next event. Every manager is stopped at the end of its test.
 */
package sss.openstar.ui.rpc

import java.util.concurrent.{LinkedBlockingQueue, TimeUnit}

import akka.actor.ActorSystem
import com.google.protobuf.ByteString
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, Test, TestInstance}
import sss.openstar.ui.rpc.SessionPushEventManager._

import scala.concurrent.Await
import scala.concurrent.duration._

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SessionPushEventManagerTest {
  implicit val system: ActorSystem = ActorSystem("push")
  private val session = SessionId("s1")

  @AfterAll def stop(): Unit = Await.ready(system.terminate(), 10.seconds)

  private def publish(sessId: SessionId, ev: Event): Unit = system.eventStream.publish(SessionEventFromBridge(sessId, ev))
  /**
   * Registers one consumer per listed type, all feeding one queue, so the order of arrival across
   * types can be checked.
   */
  private def collecting(manager: SessionPushEventManager, types: PushEventType.Value*) = {
    val got = new LinkedBlockingQueue[PushEvent]()
    types.map(t => manager.register(t, e => got.put(e)))
    got
  }
  /**
   * Waits up to the given seconds and gives null on timeout.
   */
  private def next(q: LinkedBlockingQueue[PushEvent], seconds: Int = 3) = q.poll(seconds, TimeUnit.SECONDS)

  @Test def dispatchesEachEventTypeOfItsSessionOnly(): Unit = {
    val manager = SessionPushEventManager(session, 60)
    val got = collecting(manager, PushEventType.values.toSeq: _*)
    // An event of another session must be skipped, so the first event seen is message 2.
    publish(SessionId("other"), Event().withMsg(1))
    publish(session, Event().withMsg(2))
    publish(session, Event().withNewBalance(3))
    publish(session, Event().withNewClientBalance(ClientBalance("c", 4, 1)))
    publish(session, Event().withGenericEvent(EventPayload("kind", ByteString.copyFromUtf8("p"))))
    assertEquals(NewMessagePushEvent(2), next(got))
    assertEquals(NewBalancePushEvent(3), next(got))
    // ClientBalance("c", 4, 1) becomes NewClientBalancePushEvent with the balance first, then the
    // client name, then the delta.
    assertEquals(NewClientBalancePushEvent(4, "c", 1), next(got))
    val GenericPushEvent("kind", payload) = next(got)
    // The generic payload arrives as the bytes of the UTF-8 string.
    assertEquals("p", new String(payload))
    manager.stop()
  }

  @Test def deRegisterStopsDelivery(): Unit = {
    val manager = SessionPushEventManager(session, 60)
    val got = new LinkedBlockingQueue[PushEvent]()
    val id = manager.register(PushEventType.NewMsgType, e => got.put(e))
    // register returns the id that deRegister takes.
    manager.deRegister(id)
    val after = collecting(manager, PushEventType.NewMsgType)
    publish(session, Event().withMsg(5))
    assertEquals(NewMessagePushEvent(5), next(after))
    // Checked after the second consumer got event 5, so the event was dispatched and the removed
    // consumer really got nothing.
    assertNull(got.poll())
    manager.stop()
  }

  @Test def throwingConsumerDoesNotStopTheNext(): Unit = {
    val manager = SessionPushEventManager(session, 60)
    val got = collecting(manager, PushEventType.NewBalanceType)
    // Registered after the collecting consumer, this one throws on every event; both events still
    // reach the collector in order.
    manager.register(PushEventType.NewBalanceType, _ => throw new IllegalStateException("consumer fails"))
    publish(session, Event().withNewBalance(6))
    publish(session, Event().withNewBalance(7))
    assertEquals(NewBalancePushEvent(6), next(got))
    assertEquals(NewBalancePushEvent(7), next(got))
    manager.stop()
  }

  /** Many managers at once, since a poll scheduled before the manager has its actor ref was lost. */
  @Test def pollEventArrivesForEveryManager(): Unit = {
    val managers = (1 to 200).map(i => SessionPushEventManager(SessionId(s"poll$i"), 1))
    val polls = managers.map(collecting(_, PushEventType.PollType))
    // Each of the 200 managers must get a PollEvent, and the first manager must then get a second
    // one, so polls repeat.
    polls.foreach(p => assertEquals(PollEvent, next(p)))
    assertEquals(PollEvent, next(polls.head))
    managers.foreach(_.stop())
  }
}
