/*
 * Adds extension methods that convert RPC message fields to readable values, with epoch
 * milliseconds becoming UTC LocalDateTime and payload-type codes going through MessagePayloadType.
 * It also folds Futures, Trys and Options into Result values, where the Future path blocks and
 * sorts each exception into a Left problem by kind.
 */
package sss.openstar.ui.rpc

import java.time.LocalDateTime
import java.util.concurrent.TimeoutException
import java.util.logging.Level

import io.grpc.{Status, StatusRuntimeException}
import BridgeLogging.log
import scala.concurrent.duration.Duration
import scala.concurrent.{Await, Future}
import scala.util.{Failure, Success, Try}

object ImplicitOps {

  /**
   * Value classes extending AnyVal, so the conversions usually add no wrapper allocation.
   */
  implicit final class DisplayOps(val d: DisplayMessage) extends AnyVal {
    def receivedAt: LocalDateTime = MilliUtils.getFromMilli(d.receivedAtInternal)
    def msgPayloadType: MessagePayloadType.MessagePayloadType = MessagePayloadType(d.msgPayloadTypeInternal)
  }

  implicit final class DetailedDisplayOps(val d: RpcDetailedDisplayMessage) extends AnyVal {
    def msgPayloadType: MessagePayloadType.MessagePayloadType = MessagePayloadType(d.msgPayloadTypeInternal)
    def receivedAt: LocalDateTime = MilliUtils.getFromMilli(d.receivedAtInternal)
  }

  implicit final class ReadReceiptOps(val rr: ReadReceipt) extends AnyVal {
    /**
     * None stays None, and Some(millis) becomes a UTC LocalDateTime.
     */
    def whenDate: Option[LocalDateTime] = rr.when.map(MilliUtils.getFromMilli)
  }

  implicit class FutureOps[T](awaitable: Future[Result[T]])  {
    // Blocks for the result, turning bridge failures into problems
    def await(implicit dur: Duration): Result[T] = Try {
      Await.result(awaitable, dur)
    } match {
      // Await.result throws this once dur elapses, and the problem is built from that same
      // duration.
      case Failure(e: TimeoutException) =>
        log.log(Level.FINEST, "Bridge lost", e)
        Left(CommunicationProblem(dur))
      // The UNAVAILABLE case must come before the general StatusRuntimeException case or it would
      // never match, and it logs nothing.
      case Failure(e: StatusRuntimeException)
        if (e.getStatus.getCode == Status.UNAVAILABLE.getCode) =>
        Left(CommunicationProblem("Server unreachable, retry..."))
      case Failure(e: StatusRuntimeException) =>
        log.log(Level.WARNING, "Exception across bridge", e)
        Left(CommunicationProblem(s"Problem communicating with server ${e.getStatus.getCode}..."))

      case Failure(e) =>
        log.log(Level.WARNING, "Exception across bridge", e)
        Left(UnExpectedProblem())

      // The future already holds a Result, so a Left from the other side passes through unchanged.
      case Success(t) =>
        t
    }
  }

  implicit class RpcTryOps[T](r: Try[T])  {
    def asResult: Result[T] = r match {
      case Failure(e) => problem(e)
      case Success(result) => success(result)
    }
  }

  implicit class RpcOptOps[T](r: Option[T])  {
    def asResult(err: String): Result[T] = r match {
      case None => problem(err)
      case Some(r) => success(r)
    }
    /**
     * This overload takes a ready Problem instead of a message string.
     */
    def asResult(prob: Problem): Result[T] = r match {
      case None => problem(prob)
      case Some(r) => success(r)
    }
  }

}
