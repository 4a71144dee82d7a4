/*
 * Starts a server-streaming createLink call and splits its results into two futures: one for the
 * link URL and one for the user, tag and key record. Each stream element completes the promise
 * matching its variant. A problem element or a stream failure fails both futures.
 */
package sss.openstar.ui.rpc

import java.util.logging.Level

import akka.actor.ActorSystem
import akka.stream.scaladsl.Sink

import scala.concurrent.{Future, Promise}

class AuthPlusClient(authPlusRpcClient: AuthPlusServiceClient)(implicit as: ActorSystem) extends BridgeLogging {

  def createNewLinkForUser(user: String, tag: String, keyType: String, desc: String): (Future[String], Future[UserTagKey]) = {
    val in = CreateLinkMessage.of(Some(UserTagKey.defaultInstance.withUser(user).withKeyType(keyType).withTag(tag)), desc)
    val urlPromise = Promise[String]()
    val userKey = Promise[UserTagKey]()
    // Uses tryFailure so that a promise already completed by an earlier element keeps its value.
    def failResult(e: Throwable): Unit = {
      urlPromise.tryFailure(e)
      userKey.tryFailure(e)
    }

    authPlusRpcClient.createLink(in).runWith(Sink.foreach{ result =>
      import CreateLinkResult.Either
      result.either match {
        case Either.Url(qrCodeUrl) => urlPromise.success(qrCodeUrl)
        case Either.WhoTagKey(userTagKey) => userKey.success(userTagKey)
        case Either.Problem(appError) => failResult(new RuntimeException(appError.toString))
        // Elements with no recognised variant are only logged.
        case _ => log.log(Level.FINE, s"Got ${result}")
      }
    }).recover {
      // Both futures receive the stream's failure, unless already completed.
      case t: Throwable => failResult(t)
    }(as.dispatcher)
    (urlPromise.future, userKey.future)
  }
}
