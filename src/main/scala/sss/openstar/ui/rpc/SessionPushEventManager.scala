/*
 * Routes session events from the actor system's event stream to callbacks registered per event
 * type, all handled by one private actor per manager. The manager creates that actor and
 * subscribes it to SessionEventFromBridge messages, and the public methods reach the callback map
 * only by sending the actor messages. Bridge events for this session are converted to the matching
 * PushEvent and passed to each consumer of that type. A self-rescheduling PollInterval message
 * delivers PollEvent until stop is called.
 */
package sss.openstar.ui.rpc

import java.util.concurrent.atomic.AtomicInteger

import scala.language.postfixOps

import akka.actor._

import scala.concurrent.duration._
import scala.util.Try

/**
  * Events will be dispatched to registered function from this bridge.
  *
  */
object SessionPushEventManager {
  private case class PollInterval(intervalInSeconds: Int)
  /**
   * Lives in the companion, so ids are unique across every manager in the JVM, counting up from 0.
   */
  private val registrationCount = new AtomicInteger(0)
  type PushEventConsumer = (PushEvent) => Unit
  case class RegistrationId(id: Int)
  case class Registration(id: RegistrationId, consumer: PushEventConsumer)

  object PushEventType extends Enumeration {
    type PushEventType = Value
    val NewBalanceType = Value(0)
    val NewMsgType = Value(1)
    val PollType = Value(2)
    val NewClientBalanceType = Value(3)
    val GenericEventType = Value(4)
  }

  trait PushEvent {
    val eventType: PushEventType.PushEventType
  }

  case class NewBalancePushEvent(balance: Long) extends PushEvent {
    override val eventType: PushEventType.PushEventType = PushEventType.NewBalanceType }

  case class NewClientBalancePushEvent(balance: Long, client: String, delta: Long) extends PushEvent {
    override val eventType: PushEventType.PushEventType = PushEventType.NewClientBalanceType }

  case class NewMessagePushEvent(msg: Long) extends PushEvent {
    override val eventType: PushEventType.PushEventType = PushEventType.NewMsgType }

  case object PollEvent extends PushEvent {
    override val eventType: PushEventType.PushEventType = PushEventType.PollType }

  case class GenericPushEvent(evType: String, payload: Array[Byte]) extends PushEvent {
    override val eventType: PushEventType.PushEventType = PushEventType.GenericEventType }

  case class SessionEventFromBridge(sessId: SessionId, ev: Event)

  /**
   * With the default, the first PollEvent arrives five seconds after construction.
   */
  def apply(sessId: SessionId, pollIntervalSeconds: Int = 5)(implicit as: ActorSystem): SessionPushEventManager = {
    new SessionPushEventManager(sessId, pollIntervalSeconds)
  }
}

class SessionPushEventManager(sessId: SessionId, pollIntervalSeconds: Int)(implicit as: ActorSystem) {

  import SessionPushEventManager._
  import PushEventType._
  private val ref = as.actorOf(Props(SessionPushEventActor))
  // The subscription receives events for every session; the session-id guards in receive drop the
  // others into the catch-all case.
  as.eventStream.subscribe(ref, classOf[SessionEventFromBridge])

  /**
   * The id is returned before the actor has processed the registration message, so an event
   * handled before then does not reach f.
   */
  def register(t: PushEventType, f: PushEventConsumer): RegistrationId = {
    val nextId = registrationCount.getAndIncrement()
    val regId = RegistrationId(nextId)
    val reg = Registration(regId, f)
    ref ! (t, reg)
    regId
  }

  /**
   * Removes the id from the lists of every type; an unknown id leaves the map unchanged.
   */
  def deRegister(id: RegistrationId): Unit = ref ! id

  /**
   * Queued messages are processed before the actor stops, and postStop then cancels the pending
   * poll.
   */
  def stop(): Unit = ref ! PoisonPill

  /**
   * The default value makes a lookup for a type with no registrations return an empty list instead
   * of throwing.
   */
  private def initCallbacks = Map.empty[PushEventType, List[Registration]].withDefaultValue(List.empty)

  private object SessionPushEventActor extends Actor with ActorLogging {
    // schedules run on the actor system's dispatcher
    import as.dispatcher

    private var pollCancellable: Option[Cancellable] = None

    private var callbacks: Map[PushEventType, List[Registration]] = initCallbacks

    override def receive: Receive = {

      case SessionEventFromBridge(id, ev) if id == sessId && ev.event.isNewBalance => {
          callbacks(NewBalanceType).foreach { r =>
            // Each consumer call is wrapped so one failing consumer is logged and the remaining
            // consumers for this event still run.
            Try(r.consumer(NewBalancePushEvent(ev.getNewBalance))) recover {
              case e => log.warning("Event Consumer id={} type {} failed - {}", r.id, NewBalanceType, e)
            }
          }
      }

      case SessionEventFromBridge(id, ev) if id == sessId && ev.event.isMsg => {
          callbacks(NewMsgType).foreach{ r =>
            Try(r.consumer(NewMessagePushEvent(ev.getMsg))) recover {
              case e => log.warning("Event Consumer id={} type {} failed - {}", r.id, NewMsgType, e)
            }
          }
      }

      case SessionEventFromBridge(id, ev) if id == sessId && ev.event.isNewClientBalance => {
        callbacks(NewClientBalanceType).foreach { r =>
          Try(r.consumer(NewClientBalancePushEvent(
            ev.getNewClientBalance.balance,
            ev.getNewClientBalance.client,
            ev.getNewClientBalance.delta
          ))) recover {
            case e => log.warning("Event Consumer id={} type {} failed - {}", r.id, NewClientBalanceType, e)
          }
        }
      }

      case SessionEventFromBridge(id, ev) if id == sessId && ev.event.isGenericEvent => {
        callbacks(GenericEventType) foreach { r =>
          Try(r.consumer(GenericPushEvent(
            ev.getGenericEvent.eventType,
            ev.getGenericEvent.payload.toByteArray
          ))) recover {
            case e => log.warning("Event Consumer id={} type {} failed - {}", r.id, GenericEventType, e)
          }
        }
      }

      case (t: PushEventType, registration: Registration) =>
        // New registrations are prepended, so the most recent consumer is called first;
        // registering the same function twice calls it twice.
        callbacks = callbacks + (t ->  (registration +: callbacks(t)) )

      case id@RegistrationId(_) => callbacks =
        // The rebuilt map loses the default value, so it is applied again to keep lookups of empty
        // types working.
        callbacks.view .mapValues { l => l.filterNot(_.id == id) }.toMap.withDefaultValue(List.empty)

      case int@PollInterval(i) => {
        callbacks(PollType).foreach { r =>
          Try(r.consumer(PollEvent)) recover {
            case e => log.warning("Event Consumer id={} type {} failed - {}", r.id, PollType, e)
          }
        }
        // The next poll is scheduled only after all consumers return, so slow consumers lengthen
        // the gap between polls.
        pollCancellable = Option(context.system.scheduler.scheduleOnce(i seconds, self, int))
      }

      case x => log.debug("Unhandled:{}", x)
    }

    override def preStart(): Unit = {
      // Starts the poll cycle; each PollInterval message then schedules its own successor.
      pollCancellable = Option(as.scheduler.scheduleOnce(pollIntervalSeconds seconds, self,
        PollInterval(pollIntervalSeconds)))
    }
    override def postStop(): Unit = {
      pollCancellable.foreach (_.cancel())
    }
  }
}
