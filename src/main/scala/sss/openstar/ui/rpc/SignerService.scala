/*
 * Declares the signer RPC contract as two unary calls that each return a Future, plus the gRPC
 * wiring that carries them. One protobuf serializer exists per request and response type, and each
 * MethodDescriptor pairs a full method name with marshallers wrapping those serializers. Client
 * and server both rely on these descriptors, so the names here must match the service definition
 * held in SignerProto.
 */
package sss.openstar.ui.rpc

import io.grpc.MethodDescriptor
import akka.annotation.ApiMayChange
import akka.grpc.internal.Marshaller
import akka.grpc.scaladsl.ScalapbProtobufSerializer

import scala.concurrent.Future

import akka.grpc.AkkaGrpcGenerated

@AkkaGrpcGenerated
trait SignerService  {

  def userSigners(in: UserMessage): Future[ResultUserSignersDetails] 
  def allSigners(in: AllSignersMessage): Future[ResultAllSignerDescriptors] 
}

@AkkaGrpcGenerated
object SignerService extends _root_.akka.grpc.ServiceDescription {
  /**
   * Must equal the service name passed to generateFullMethodName below, which produces call paths
   * such as SignerService/UserSigners.
   */
  val name = "SignerService"
  val descriptor = sss.openstar.ui.rpc.SignerProto.javaDescriptor

  object Serializers {
    val UserMessageSerializer = new ScalapbProtobufSerializer(UserMessage.messageCompanion)
    val AllSignersMessageSerializer = new ScalapbProtobufSerializer(AllSignersMessage.messageCompanion)
    val ResultUserSignersDetailsSerializer = new ScalapbProtobufSerializer(ResultUserSignersDetails.messageCompanion)
    val ResultAllSignerDescriptorsSerializer = new ScalapbProtobufSerializer(ResultAllSignerDescriptors.messageCompanion)
  }

  @ApiMayChange
  @AkkaGrpcGenerated
  object MethodDescriptors {

    /**
     * UNARY means exactly one UserMessage in and one ResultUserSignersDetails out; the request and
     * response marshallers must use the serializers for those same two types or decoding fails.
     */
    val userSignersDescriptor: MethodDescriptor[sss.openstar.ui.rpc.UserMessage, sss.openstar.ui.rpc.ResultUserSignersDetails] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("SignerService", "UserSigners"))
        .setRequestMarshaller(new Marshaller(Serializers.UserMessageSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ResultUserSignersDetailsSerializer))
        .setSampledToLocalTracing(true)
        .build()

    /**
     * Same shape as userSignersDescriptor, under the path SignerService/AllSigners.
     */
    val allSignersDescriptor: MethodDescriptor[sss.openstar.ui.rpc.AllSignersMessage, sss.openstar.ui.rpc.ResultAllSignerDescriptors] =
      MethodDescriptor.newBuilder()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("SignerService", "AllSigners"))
        .setRequestMarshaller(new Marshaller(Serializers.AllSignersMessageSerializer))
        .setResponseMarshaller(new Marshaller(Serializers.ResultAllSignerDescriptorsSerializer))
        .setSampledToLocalTracing(true)
        .build()
  }
}
