/*
 * Defines the shared result and error types for the UI's RPC calls: a call returns an Either whose
 * Left is a Problem and whose Right is the payload. The problem helpers build Left values.
 * Messages, throwables and lists of problems become an ApplicationProblem with code
 * "InternalError", while an AppError keeps its own code. check and tryResult wrap a by-name
 * computation, turning a false condition or a thrown exception into a Left.
 */
package sss.openstar.ui

import scala.concurrent.Future
import scala.concurrent.duration.{Duration, DurationInt}
import scala.util.{Failure, Success, Try}

package object rpc {

  val defaultMaxRpcCallWait: Duration = 5.seconds
  object ProblemTypes {
    val unknownSession = "unknownsession"
    val creditTooLow = "creditlow"
  }

  object MessagePayloadType extends Enumeration {
    type MessagePayloadType = Value
    val BrokenMessageType: MessagePayloadType.Value = Value(0)
    val EncryptedMessageType: MessagePayloadType.Value = Value(1)
    val ChessMessageType: MessagePayloadType.Value = Value(2)
    val NewQuorumMemberType: MessagePayloadType.Value = Value(3)
    val TicTacToeType: MessagePayloadType.Value = Value(4)
    val NewContactType: MessagePayloadType.Value = Value(6)
  }

  final case class SessionId(value: String) extends AnyVal
  final case class UserId(value: String) extends AnyVal
  case class PaywallCategoryDep(category: String, amount: Long)

  trait BaseResult {
    def getProblem: AppError

    /**
     * Yields None when getProblem equals AppError.defaultInstance, so an unset error field counts
     * as no problem.
     */
    def problem: Option[AppError] =
      Option.when(getProblem != AppError.defaultInstance)(getProblem)
  }

  type Result[R] = Either[Problem, R]

  type ResultOk = Either[Problem, Boolean]

  type AppResult[R] = Either[ApplicationProblem, R]

  sealed trait Problem {
    /**
     * Only ApplicationProblem and ParsingProblem override this. UnknownSession and
     * CreditTooLowProblem convert to an AppError with an empty code, with their ProblemTypes tag
     * in msg.
     */
    val code: String = ""
    val msg: String

    def toAppError: AppError = AppError(code, msg)

  }

  object CommunicationProblem {
    def apply(dur: Duration) = new CommunicationProblem(
      s"Communication Lost, no response in $dur"
    )
  }
  case class CommunicationProblem(msg: String = "Communication Lost")
      extends Problem
  case class UnExpectedProblem(
      msg: String = "Apologies, Internal Error - see logs"
  ) extends Problem

  case class ApplicationProblem(override val code: String, msg: String)
      extends Problem

  case class ParsingProblem(
      override val code: String = "ParsingProblem",
      msg: String
  ) extends Problem

  case object UnknownSession extends Problem {
    val msg: String = ProblemTypes.unknownSession
  }
  case class FileUploadOutputStream(
      outputStream: java.io.OutputStream,
      done: Future[UploadFileDetails]
  )

  case object CreditTooLowProblem extends Problem {
    val msg: String = ProblemTypes.creditTooLow
  }

  def problem[T](msg: String): Result[T] = Left(
    ApplicationProblem("InternalError", msg)
  )
  def problem[T](e: Throwable): Result[T] = problem(e.getMessage)

  def problem[T](p: Problem): Result[T] = Left(p)

  /**
   * Unlike the String overload, this keeps the AppError's own code.
   */
  def problem[T](p: AppError): Result[T] = Left(ApplicationProblem(p.code, p.msg))

  /**
   * Original codes are dropped. For example, messages "a" and "b" give
   * ApplicationProblem("InternalError", "a, b"), and an empty Seq gives an empty message.
   */
  def problem[T](problems: Seq[Problem]): Result[T] =
    problem(
      problems.map(_.msg).mkString(", ")
    )

  def success[T](t: T): Result[T] = Right(t)

  def ok(): Result[Boolean] = success(true)

  /**
   * f is by-name and evaluated only when chk is true.
   */
  def check[T](chk: Boolean, err: String)(f: => Result[T]): Result[T] = {
    if (chk) f
    else
      problem(err)
  }

  /**
   * Try catches non-fatal exceptions thrown while evaluating f and reports their message. A Left
   * returned by f passes through unchanged.
   */
  def tryResult[T](f: => Result[T]): Result[T] = {
    Try {
      f
    } match {
      case Failure(e)     => problem(e.getMessage)
      case Success(value) => value
    }
  }
}
