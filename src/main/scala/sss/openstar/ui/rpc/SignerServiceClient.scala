/*
 * Supplies the signer service client. The factory picks a channel and records whether the client
 * owns it. For each call, the private class builds a unary request builder bound to the channel's
 * internal channel, call options and settings. The plain methods invoke a fresh builder with the
 * request, while the builder-returning variants let callers adjust a call before invoking it.
 * Closing is allowed only when the client created its own channel.
 */
package sss.openstar.ui.rpc

import akka.actor.ClassicActorSystemProvider
import akka.grpc.internal._
import akka.grpc.scaladsl.{ AkkaGrpcClient, SingleResponseRequestBuilder }
import akka.grpc.{ GrpcChannel, GrpcClientCloseException, GrpcClientSettings }

import scala.concurrent.{ ExecutionContext, Future }

import akka.grpc.AkkaGrpcGenerated

@AkkaGrpcGenerated
trait SignerServiceClient
    extends SignerService
    with SignerServiceClientPowerApi
    with AkkaGrpcClient

@AkkaGrpcGenerated
object SignerServiceClient {
  /**
   * Creates a new channel from the settings, so this client owns it and close() shuts it down.
   */
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): SignerServiceClient =
     new DefaultSignerServiceClient(GrpcChannel(settings), true)
  /**
   * Reuses a channel supplied by the caller; the client does not own it, so close() throws and the
   * caller must close the channel itself.
   */
  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): SignerServiceClient =
     new DefaultSignerServiceClient(channel, false)

  private class DefaultSignerServiceClient(channel: GrpcChannel, isChannelOwned: Boolean)(implicit sys: ClassicActorSystemProvider)
    extends SignerServiceClient {
    /**
     * Callbacks on the Futures returned by invoke run on the actor system's default dispatcher.
     */
    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher

    private val settings = channel.settings
    /**
     * Call options are derived once from the channel's settings and reused by every request
     * builder.
     */
    private val options = NettyClientUtils.callOptions(settings)

    // ---- unary rpc call ----
    private def userSignersRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
      new ScalaUnaryRequestBuilder(SignerService.MethodDescriptors.userSignersDescriptor, channel, options, settings)

    /**
     * Each call creates a new builder, so adjustments made to one builder do not carry over to
     * later calls.
     */
    override def userSigners(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.UserMessage, sss.openstar.ui.rpc.ResultUserSignersDetails] = userSignersRequestBuilder(channel.internalChannel)

    def userSigners(in: sss.openstar.ui.rpc.UserMessage): scala.concurrent.Future[sss.openstar.ui.rpc.ResultUserSignersDetails] =
      userSigners().invoke(in)

    // ---- unary rpc call ----
    private def allSignersRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
      new ScalaUnaryRequestBuilder(SignerService.MethodDescriptors.allSignersDescriptor, channel, options, settings)

    override def allSigners(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.AllSignersMessage, sss.openstar.ui.rpc.ResultAllSignerDescriptors] = allSignersRequestBuilder(channel.internalChannel)

    def allSigners(in: sss.openstar.ui.rpc.AllSignersMessage): scala.concurrent.Future[sss.openstar.ui.rpc.ResultAllSignerDescriptors] =
      allSigners().invoke(in)

    /**
     * For a shared channel this throws GrpcClientCloseException straight away instead of returning
     * a failed Future, so callers need a try as well as Future handling.
     */
    override def close(): Future[akka.Done] =
      if (isChannelOwned) channel.close()
      else throw new GrpcClientCloseException()
    /**
     * Reports the channel's own completion whether or not the client owns it.
     */
    override def closed: Future[akka.Done] = channel.closed()
  }
}

/**
 * Builder-returning forms of the two calls; the defaults throw scala.NotImplementedError, and
 * DefaultSignerServiceClient overrides both.
 */
@AkkaGrpcGenerated
trait SignerServiceClientPowerApi {

  def userSigners(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.UserMessage, sss.openstar.ui.rpc.ResultUserSignersDetails] = ???

  def allSigners(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.AllSignersMessage, sss.openstar.ui.rpc.ResultAllSignerDescriptors] = ???
}
