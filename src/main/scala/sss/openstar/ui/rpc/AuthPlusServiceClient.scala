/*
 * Builds the client for the AuthPlus service on an Akka gRPC channel. One factory creates a
 * channel from settings and owns it. The other wraps a channel the caller supplies. Ownership
 * decides whether close shuts the channel. createLink(in) goes through a request builder bound to
 * the channel's internal channel and to call options taken from its settings, and returns a Source
 * of results.
 */
package sss.openstar.ui.rpc

@akka.grpc.AkkaGrpcGenerated
trait AuthPlusServiceClient
    extends AuthPlusService
    with AuthPlusServiceClientPowerApi
    with akka.grpc.scaladsl.AkkaGrpcClient {

}

@akka.grpc.AkkaGrpcGenerated
object AuthPlusServiceClient {
  import akka.actor.ClassicActorSystemProvider
  import akka.grpc.GrpcClientSettings
  import akka.grpc.GrpcChannel
  
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): AuthPlusServiceClient =
    // The channel is created here, so the client owns it and close shuts it down.
    new DefaultAuthPlusServiceClient(akka.grpc.GrpcChannel(settings), true)

  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): AuthPlusServiceClient =
    // The caller keeps ownership, so closing this client throws instead of shutting the shared
    // channel.
    new DefaultAuthPlusServiceClient(channel, false)

  private class DefaultAuthPlusServiceClient(channel: akka.grpc.GrpcChannel, isChannelOwned: Boolean)(implicit sys: ClassicActorSystemProvider) extends AuthPlusServiceClient {
    import scala.concurrent.ExecutionContext
    import akka.grpc.internal.{ NettyClientUtils, ScalaServerStreamingRequestBuilder }
    import akka.grpc.scaladsl.StreamResponseRequestBuilder

    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    private val settings = channel.settings
    private val options = NettyClientUtils.callOptions(settings)

    private def createLinkRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaServerStreamingRequestBuilder[CreateLinkMessage, CreateLinkResult] =
      new ScalaServerStreamingRequestBuilder(AuthPlusService.MethodDescriptors.createLinkDescriptor, channel, options, settings)(ex)

    override def createLink(): StreamResponseRequestBuilder[CreateLinkMessage, CreateLinkResult] =
      createLinkRequestBuilder(channel.internalChannel)
    /**
     * Each call builds a fresh request builder, so every invocation opens its own stream.
     */
    def createLink(in: CreateLinkMessage): akka.stream.scaladsl.Source[CreateLinkResult, akka.NotUsed] =
      createLink().invoke(in)

    override def close(): scala.concurrent.Future[akka.Done] =
      if (isChannelOwned) channel.close()
      else throw new akka.grpc.GrpcClientCloseException();
    override def closed: scala.concurrent.Future[akka.Done] = channel.closed()
  }

}

@akka.grpc.AkkaGrpcGenerated
trait AuthPlusServiceClientPowerApi {

  /**
   * This default body throws NotImplementedError; the default client overrides it.
   */
  def createLink(): akka.grpc.scaladsl.StreamResponseRequestBuilder[CreateLinkMessage, CreateLinkResult] = ???
}
