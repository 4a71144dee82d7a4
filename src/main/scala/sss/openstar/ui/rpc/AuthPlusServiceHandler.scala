package sss.openstar.ui.rpc

import akka.annotation.ApiMayChange
import akka.grpc.GrpcProtocol.{GrpcProtocolReader, GrpcProtocolWriter}
import akka.grpc.internal.TelemetryExtension
import akka.grpc.scaladsl.{GrpcExceptionHandler, GrpcMarshalling, ServerReflection, ServiceHandler}
import akka.grpc.AkkaGrpcGenerated
import akka.http.scaladsl.model.{HttpRequest, HttpResponse}
import akka.http.scaladsl.model.StatusCodes.{NotFound, UnsupportedMediaType}
import akka.http.scaladsl.model.Uri.Path
import akka.stream.{Materializer, SystemMaterializer}
import scala.concurrent.Future

/**
 * gRPC service handler for AuthPlusService
 */
@AkkaGrpcGenerated
@ApiMayChange
object AuthPlusServiceHandler {
  /**
   * Completed futures are built once and shared by every unmatched request.
   */
  private val notFound = Future.successful(HttpResponse(NotFound))
  private val unsupportedMediaType = Future.successful(HttpResponse(UnsupportedMediaType))

  /**
   * Creates a HttpRequest handler from an AuthPlusService implementation.
   *
   * The resulting service replies with a 404 Not Found to requests sent to any other prefix.
   * Consider using `apply(Service, String)` to define a prefix to respond.
   */
  def apply(implementation: AuthPlusService)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation).orElse {
      case _ => notFound
    }

  /**
   * Creates a HttpRequest handler from an AuthPlusService implementation and a custom error handler.
   *
   * The resulting service replies with a 404 Not Found to requests sent to any other prefix.
   * Consider using `apply(Service, String)` to define a prefix to respond.
   */
  def apply(implementation: AuthPlusService, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    // The prefix goes in explicitly because it comes before eHandler in partial's parameters.
    partial(implementation, AuthPlusService.name, eHandler).orElse {
      case _ => notFound
    }

  /**
   * Creates a HttpRequest handler from an AuthPlusService implementation.
   */
  def apply(implementation: AuthPlusService, prefix: String)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix).orElse {
      case _ => notFound
    }

  /**
   * Creates a HttpRequest handler from an AuthPlusService implementation and a custom error handler.
   */
  def apply(implementation: AuthPlusService, prefix: String, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    partial(implementation, prefix, eHandler).orElse {
      case _ => notFound
    }

  /**
   * Creates a HttpRequest handler from an AuthPlusService implementation.
   *
   * Handlers for the ServerReflection and AuthPlusService services are included.
   */
  def withServerReflection(implementation: AuthPlusService)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => Future[HttpResponse] =
    ServiceHandler.concatOrNotFound(partial(implementation), ServerReflection.partial(List(AuthPlusService)))

  /**
   * Handles only requests under `prefix`; unknown methods fail with NotImplementedError.
   */
  def partial(implementation: AuthPlusService, prefix: String = AuthPlusService.name, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, akka.grpc.Trailers] = {sys: akka.actor.ActorSystem => GrpcExceptionHandler.defaultMapper(sys)})(implicit system: akka.actor.ClassicActorSystemProvider): PartialFunction[HttpRequest, Future[HttpResponse]] = {
    // The unmarshal and map steps below run on this materializer's execution context.
    implicit val mat: Materializer = SystemMaterializer(system).materializer
    import mat.executionContext

    def handle(request: HttpRequest, method: String): Future[HttpResponse] =
      GrpcMarshalling.negotiated(request, {(reader: GrpcProtocolReader, writer: GrpcProtocolWriter) =>
        (method match {
          case "CreateLink" =>
            GrpcMarshalling.unmarshal(request.entity)(AuthPlusService.Serializers.CreateLinkMessageSerializer, mat, reader)
              .map(implementation.createLink(_))
              .map(source => GrpcMarshalling.marshalStream(source, eHandler)(AuthPlusService.Serializers.CreateLinkResultSerializer, writer, system))
          // A method under the right prefix but unknown here fails, and recoverWith maps that
          // through eHandler into gRPC trailers, not a 404.
          case m => Future.failed(new NotImplementedError(s"Not implemented: $m"))
        }).recoverWith(
          GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
      }).getOrElse {
        // negotiated yields None when the request's content type is not a supported gRPC protocol,
        // giving 415.
        unsupportedMediaType
      }

    val spi = TelemetryExtension(system).spi
    // unlift turns the Option result into a PartialFunction, so the apply overloads and
    // concatOrNotFound can fall through to other handlers or 404.
    Function.unlift { req: HttpRequest =>
      req.uri.path match {
        // Matches only exactly "/<prefix>/<method>"; a trailing slash, extra segments or another
        // prefix fall to None. The backticks compare against `prefix` rather than binding a new
        // name.
        case Path.Slash(Path.Segment(`prefix`, Path.Slash(Path.Segment(method, Path.Empty)))) =>
          // The request returned by the telemetry hook is the one handled.
          Some(handle(spi.onRequest(prefix, method, req), method))
        case _ => None
      }
    }
  }
}
