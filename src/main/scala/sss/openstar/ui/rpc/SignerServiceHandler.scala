package sss.openstar.ui.rpc

import scala.concurrent.ExecutionContext
import scala.concurrent.Future

import akka.actor.ActorSystem
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{GrpcExceptionHandler, ServerReflection}
import akka.grpc.scaladsl.ServiceHandler
import akka.http.scaladsl.model.HttpRequest
import akka.http.scaladsl.model.HttpResponse
import akka.http.scaladsl.model.StatusCodes
import akka.http.scaladsl.model.Uri.Path._
import akka.actor.ClassicActorSystemProvider
import akka.grpc.scaladsl.GrpcMarshalling
/**
 * Interface for implementing an RPC service by handling a HttpRequest
 * and producing a HttpResponse.
 *
 * For use with Akka HTTP.
 */
@AkkaGrpcGenerated
@ApiMayChange
object SignerServiceHandler {

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * Will produce a response with a NotFound status code for any request
   * that is not for the service.
   */
  def apply(implementation: SignerService)(
      implicit system: ClassicActorSystemProvider): HttpRequest ⇒ Future[
    HttpResponse] = {
    // The orElse makes the handler total, so any request outside /<prefix>/<method> gets a 404
    // instead of a MatchError.
    partial(implementation).orElse {
      case _ ⇒ notFound
    }
  }

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * Will produce a response with a NotFound status code for any request
   * that is not for the service.
   */
  def apply(implementation: SignerService,
            eHandler: ActorSystem ⇒ PartialFunction[
              Throwable,
              akka.grpc.Trailers])(implicit system: ClassicActorSystemProvider)
    : HttpRequest ⇒ Future[HttpResponse] = {
    // The service name has to be passed explicitly here because eHandler is the third positional
    // argument, which skips the prefix default.
    partial(implementation, SignerService.name, eHandler).orElse {
      case _ ⇒ notFound
    }
  }

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * Will produce a response with a NotFound status code for any request
   * that is not for the service.
   */
  def apply(implementation: SignerService, prefix: String)(
      implicit system: ClassicActorSystemProvider)
    : HttpRequest ⇒ Future[HttpResponse] = {
    partial(implementation, prefix).orElse {
      case _ ⇒ notFound
    }
  }

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * Will produce a response with a NotFound status code for any request
   * that is not for the service.
   */
  def apply(implementation: SignerService,
            prefix: String,
            eHandler: ActorSystem ⇒ PartialFunction[
              Throwable,
              akka.grpc.Trailers])(implicit system: ClassicActorSystemProvider)
    : HttpRequest ⇒ Future[HttpResponse] = {
    partial(implementation, prefix, eHandler).orElse {
      case _ ⇒ notFound
    }
  }

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * Will produce a response with a NotFound status code for any request
   * that is not for the service.
   *
   * Includes a Server Reflection handler.
   */
  def withServerReflection(implementation: SignerService)(
      implicit system: ClassicActorSystemProvider)
    : HttpRequest ⇒ Future[HttpResponse] = {
    // The service is tried first, then server reflection, and anything neither accepts becomes a
    // 404.
    ServiceHandler.concatOrNotFound(
      partial(implementation),
      ServerReflection.partial(List(SignerService)))
  }

  /**
   * Creates a handler partial function that can be used with Akka Http's
   * bindAndHandleAsync method.
   *
   * If the request is for this service, the returned partial function handles it.
   * If not, the returned partial function will fail with a MatchError. For
   * sane fallbacks behavior it is recommended to use the apply method
   * instead.
   */
  def partial(
      implementation: SignerService,
      prefix: String = SignerService.name,
      eHandler: ActorSystem ⇒ PartialFunction[Throwable, akka.grpc.Trailers] =
        GrpcExceptionHandler.defaultMapper)(
      implicit system: ClassicActorSystemProvider)
    : PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The unmarshal, call and marshal chain below runs on the materializer's execution context.
    implicit val mat = akka.stream.SystemMaterializer(system).materializer
    implicit val ec: ExecutionContext = mat.executionContext

    val spi = TelemetryExtension(system).spi

    def handle(request: HttpRequest, method: String) =
      // negotiated yields None when the request's content type is not a supported gRPC encoding,
      // which becomes the 415 response.
      GrpcMarshalling.negotiated(
        request,
        (reader, writer) ⇒ {
          import SignerService.Serializers._
          val e = method match {

            case "UserSigners" ⇒
              GrpcMarshalling
                .unmarshal(request.entity)(UserMessageSerializer,
                                           mat,
                                           reader)
                .flatMap { e ⇒
                  implementation
                    .userSigners(e)
                }
                .map { e ⇒
                  GrpcMarshalling.marshal(e,
                                          eHandler)(ResultUserSignersDetailsSerializer,
                                          writer,
                                          system)
                }

            case "AllSigners" ⇒
              GrpcMarshalling
                .unmarshal(request.entity)(AllSignersMessageSerializer,
                                           mat,
                                           reader)
                .flatMap { e ⇒
                  implementation
                    .allSigners(e)
                }
                .map { e ⇒
                  GrpcMarshalling.marshal(
                    e,
                    eHandler)(
                    ResultAllSignerDescriptorsSerializer,
                    writer,
                    system)
                }

            // A method name under this prefix that is not listed still counts as matched, so it
            // fails here and goes through eHandler rather than getting a 404.
            case _ ⇒
              Future.failed(new NotImplementedError(s"Not implemented: $method"))
          }

          // This catches failures from unmarshalling, from the implementation and from the
          // unknown-method case, and turns them into gRPC trailers via eHandler.
          e.recoverWith(
              GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer)
            )
        }
      ).getOrElse(unsupportedMediaType)

    // Accepts paths of the form /<prefix>/<method>
    Function.unlift { (req: HttpRequest) ⇒
      req.uri.path match {
        // Backticks compare against the prefix value instead of binding a new name, and Empty
        // rejects extra trailing segments.
        case Slash(Segment(`prefix`, Slash(Segment(method, Empty)))) ⇒
          // The telemetry hook sees every matched request before it is handled, and its returned
          // request is the one processed.
          Some(handle(spi.onRequest(prefix, method, req), method))
        case _ ⇒
          None
      }
    }
  }

  /**
   * These futures are already completed and are shared by every unmatched or unsupported request.
   */
  private val notFound: Future[HttpResponse] =
    Future.successful(HttpResponse(StatusCodes.NotFound))
  private val unsupportedMediaType: Future[HttpResponse] =
    Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))

}
