/*
 * Wraps a SignerServiceClient so callers get plain sequences: each call maps the gRPC reply to its
 * signer details or descriptors on the actor system's dispatcher.
 */
package sss.openstar.ui.rpc

import akka.actor.ActorSystem

import scala.concurrent.Future

class SignerClient(signerRpcClient: SignerServiceClient)(implicit as: ActorSystem) {

  def userSigners(user: String): Future[Seq[ResultSignerDetails]] =
    signerRpcClient.userSigners(UserMessage.of(user)).map(_.details)(as.dispatcher)

  def allSigners(): Future[Seq[SignerDescriptor]] =
    signerRpcClient.allSigners(AllSignersMessage.defaultInstance).map(_.descriptors)(as.dispatcher)
}
