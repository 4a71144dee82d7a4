/*
 * Checks, with no server, the Results that hand-built replies and futures turn into.
 * massageToResult maps generated reply messages to Either, and await maps failed or late futures
 * to problems. The tests also cover asResult on Try and Option, the detail adapter, and the
 * millisecond date helpers.
 */
package sss.openstar.ui.rpc

import java.time.LocalDateTime

import io.grpc.{Status, StatusRuntimeException}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import sss.openstar.ui.rpc.ImplicitOps._
import sss.openstar.ui.rpc.ResultImplicits._

import scala.concurrent.duration._
import scala.concurrent.{Await, Future, Promise}
import scala.util.{Failure, Success}

/** The rules BridgeClient's calls rest on: result conversion, await, the detail adapter, package helpers. */
class ResultRulesTest {
  /**
   * One second after the epoch, which millisecond fields of 1000 must map to.
   */
  private val second = LocalDateTime.of(1970, 1, 1, 0, 0, 1)

  /**
   * A problem whose message equals a ProblemTypes constant maps to that problem; any other message
   * becomes ApplicationProblem with code InternalError and that message, whatever the AppError's
   * own code.
   */
  @Test def topLevelProblemsBecomeTheirProblemTypes(): Unit = {
    def balance(msg: String) = massageToResult(ResultBalance().withProblem(AppError("", msg)))
    assertEquals(Left(UnknownSession), balance(ProblemTypes.unknownSession))
    assertEquals(Left(CreditTooLowProblem), balance(ProblemTypes.creditTooLow))
    assertEquals(Left(ApplicationProblem("InternalError", "other")), balance("other"))
  }

  @Test def replyWithNeitherProblemNorValueIsParsingProblem(): Unit = {
    val Left(ParsingProblem("ParsingProblem", msg)) = massageToResult(ResultBalance())
    assertTrue(msg.startsWith("Empty "), msg)
  }

  @Test def absentOptionalValueIsSuccessNone(): Unit = {
    assertEquals(Right(None), massageToResult(ResultProviderCharge()))
    assertEquals(Right(None), massageToResult(ResultAvatar()))
    assertEquals(Right(None), massageToResult(ResultGetHashedIdentityBearerAttribute()))
    // A present ProviderCharge with no charge inside gives Some(None), so an absent reply and an
    // unset charge stay apart.
    assertEquals(Right(Some(None)), massageToResult(ResultProviderCharge().withValue(ProviderCharge())))
  }

  @Test def awaitTurnsFailuresIntoProblems(): Unit = {
    // With a 50 ms wait, the never-completed promise times out into a CommunicationProblem
    // carrying that wait.
    implicit val wait: Duration = 50.millis
    assertEquals(Left(CommunicationProblem(wait)), Promise[Result[Int]]().future.await)
    assertEquals(Left(CommunicationProblem("Server unreachable, retry...")),
      Future.failed[Result[Int]](new StatusRuntimeException(Status.UNAVAILABLE)).await)
    // Other gRPC statuses name their code in the message, here INTERNAL.
    assertEquals(Left(CommunicationProblem("Problem communicating with server INTERNAL...")),
      Future.failed[Result[Int]](new StatusRuntimeException(Status.INTERNAL)).await)
    // Any other exception becomes UnExpectedProblem, and a Left that arrives is kept as is.
    assertEquals(Left(UnExpectedProblem()), Future.failed[Result[Int]](new IllegalStateException).await)
    assertEquals(Left(UnknownSession), Future.successful[Result[Int]](Left(UnknownSession)).await)
  }

  @Test def asResultOnTryAndOption(): Unit = {
    // A Failure keeps the exception's message; None takes either a message text or a ready
    // problem.
    assertEquals(Left(ApplicationProblem("InternalError", "boom")), Failure(new Exception("boom")).asResult)
    assertEquals(Right(1), Success(1).asResult)
    assertEquals(Left(ApplicationProblem("InternalError", "none")), None.asResult("none"))
    assertEquals(Left(UnknownSession), None.asResult(UnknownSession))
    assertEquals(Right(2), Some(2).asResult("none"))
  }

  @Test def displayAndReadReceiptDates(): Unit = {
    // receivedAtInternal is in milliseconds, so 1000 is one second after the epoch; payload type
    // id 1 reads as EncryptedMessageType.
    val d = DisplayMessage(receivedAtInternal = 1000, msgPayloadTypeInternal = 1)
    assertEquals((second, MessagePayloadType.EncryptedMessageType), (d.receivedAt, d.msgPayloadType))
    assertEquals(None, ReadReceipt().whenDate)
    assertEquals(Some(second), ReadReceipt(Some(1000L)).whenDate)
  }

  @Test def adaptContactEncryptedAndNeither(): Unit = {
    // The base uses the chess payload id and an amount of 3, to show which fields each variant
    // keeps.
    val base = RpcDetailedDisplayMessage(7, "ann", "hi", 1000, Some(3L), MessagePayloadType.ChessMessageType.id)
    val contact = RpcDetailedNewContactMessage("friends", 2, "bob")
    // A contact detail takes NewContactType whatever the base id, and keeps the base's amount of
    // 3.
    assertEquals(DetailedNewContactMessage(7, "ann", "hi", second, Some(3L), MessagePayloadType.NewContactType, "friends", 2, "bob",
      RpcDetailedNewContactMessage.InviteePaywalls.Empty), DetailedDisplayMessageAdapter.adapt(base.withContact(contact)))
    // An encrypted detail keeps the base's payload type but takes its own amount, 4.
    DetailedDisplayMessageAdapter.adapt(base.withEncrypted(RpcDetailedEncryptedMessage(Some(4L), Seq("bob"), "body"))) match {
      case m: DetailedEncryptedMessage =>
        assertEquals((7L, "ann", MessagePayloadType.ChessMessageType, Some(4L), Seq("bob"), "body"),
          (m.id, m.author, m.msgPayloadType, m.amountOpt, m.tos, m.body))
      case other => fail(s"$other")
    }
    // With no detail set, the adapter answers BrokenDetailedMessage.
    assertEquals(BrokenDetailedMessage, DetailedDisplayMessageAdapter.adapt(base))
  }

  @Test def packageHelpers(): Unit = {
    assertEquals(Right(1), check(chk = true, "no")(success(1)))
    // check's body is by-name: with chk false, the fail inside is never run.
    assertEquals(Left(ApplicationProblem("InternalError", "no")), check(chk = false, "no")(fail("evaluated"): Result[Int]))
    assertEquals(Left(ApplicationProblem("InternalError", "thrown")), tryResult[Int](throw new Exception("thrown")))
    // problem over several problems joins their messages into one InternalError.
    val Left(ApplicationProblem("InternalError", msg)) = problem[Int](Seq(UnknownSession, CreditTooLowProblem))
    assertTrue(msg.contains(ProblemTypes.unknownSession) && msg.contains(ProblemTypes.creditTooLow), msg)
    assertEquals(None, ResultBalance().problem)
    assertEquals(Some(AppError("c", "m")), ResultBalance().withProblem(AppError("c", "m")).problem)
  }

  @Test def milliUtilsUtcRoundTrip(): Unit = {
    assertEquals(1000L, MilliUtils.getAsMilli(second))
    assertEquals(second, MilliUtils.getFromMilli(1000))
    // Nanoseconds below a millisecond are dropped, so 999 ns extra still reads back as the same
    // second.
    assertEquals(second, MilliUtils.getFromMilli(MilliUtils.getAsMilli(second.plusNanos(999))))
  }

  @Test def testStreamsMainStopsOnTheSuppliedException(): Unit = {
    // TestStreams.main must throw, and its actor system must then finish terminating within ten
    // seconds.
    assertThrows(classOf[RuntimeException], () => TestStreams.main(Array()))
    Await.result(TestStreams.actorSystem.whenTerminated, 10.seconds)
  }
}
