/*
 * Describes the AuthPlus gRPC service. It has one server-streaming CreateLink call that takes a
 * CreateLinkMessage and emits CreateLinkResult elements. The companion holds ScalaPB serializers
 * for both message types. The method descriptor wraps them in marshallers so that requests can be
 * encoded and responses decoded.
 */
package sss.openstar.ui.rpc

@akka.grpc.AkkaGrpcGenerated
trait AuthPlusService {

  def createLink(in: CreateLinkMessage): akka.stream.scaladsl.Source[CreateLinkResult, akka.NotUsed]
}

@akka.grpc.AkkaGrpcGenerated
object AuthPlusService extends akka.grpc.ServiceDescription {
  object Serializers {
    val CreateLinkMessageSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[CreateLinkMessage] =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(CreateLinkMessage.messageCompanion)
    val CreateLinkResultSerializer: akka.grpc.scaladsl.ScalapbProtobufSerializer[CreateLinkResult] =
      new akka.grpc.scaladsl.ScalapbProtobufSerializer(CreateLinkResult.messageCompanion)
  }
  import Serializers._

  val name = "AuthPlusService"

  val descriptor = AuthplusProto.javaDescriptor

  @akka.grpc.AkkaGrpcGenerated
  @akka.annotation.ApiMayChange
  object MethodDescriptors {
    import io.grpc.MethodDescriptor
    import io.grpc.MethodDescriptor.MethodType
    import akka.grpc.internal.Marshaller

    /**
     * The full name built here, "AuthPlusService/CreateLink", must match the server's for calls to
     * reach the handler.
     */
    val createLinkDescriptor: MethodDescriptor[CreateLinkMessage, CreateLinkResult] = MethodDescriptor.newBuilder[CreateLinkMessage, CreateLinkResult]()
      .setType(MethodType.SERVER_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("AuthPlusService", "CreateLink"))
      .setRequestMarshaller(new Marshaller(CreateLinkMessageSerializer))
      .setResponseMarshaller(new Marshaller(CreateLinkResultSerializer))
      .setSampledToLocalTracing(true)
      .build()
  }
  
}
