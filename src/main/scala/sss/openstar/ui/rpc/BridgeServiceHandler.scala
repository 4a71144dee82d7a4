/*
 * Routes gRPC-over-HTTP requests to the matching method of a BridgeService implementation and
 * turns each result back into an HTTP response. partial does the core work: it matches a request
 * path of the form /prefix/method and passes the request through the telemetry hook. It then
 * negotiates the gRPC wire format, unmarshals the body with that method's serializer, calls the
 * implementation and marshals its reply. The apply overloads and withServerReflection turn partial
 * into total functions by sending every unmatched request to a shared Not Found response. Failures
 * inside a call become gRPC error responses through the chosen exception mapper.
 */
package sss.openstar.ui.rpc

// ----- Begin Serialization Imports -----
import BridgeService.Serializers._
// -----  End Serialization Imports  -----

import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.GrpcMarshalling
import akka.http.scaladsl.model._
import akka.stream.SystemMaterializer

import scala.concurrent.Future
import akka.grpc.Trailers

/**
 * Holds no state apart from two precomputed responses. Each factory builds a fresh handler from
 * the implementation and actor system it is given, so handlers for different implementations or
 * prefixes can coexist.
 */
@AkkaGrpcGenerated
@ApiMayChange
object BridgeServiceHandler {

  /**
   * Creates a handler for the service, to be passed to e.g. `Http().bindAndHandleAsync`.
   *
   * Requests which are not directed at a method of this service are answered with "Not Found".
   */
  def apply(implementation: BridgeService)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => scala.concurrent.Future[HttpResponse] =
    // Uses the default prefix, BridgeService.name, and the default exception mapper. orElse makes
    // the partial handler total, so a request whose path is not /prefix/method, for example one
    // with an extra trailing segment, gets Not Found rather than a MatchError.
    partial(implementation)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for the service using the given exception mapper.
   *
   * Requests which are not directed at a method of this service are answered with "Not Found".
   */
  def apply(implementation: BridgeService, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => scala.concurrent.Future[HttpResponse] =
    // Works like the one-argument form, but errors from the implementation or from unmarshalling
    // go through eHandler. eHandler receives the classic actor system and maps a Throwable to the
    // trailers sent back.
    partial(implementation, BridgeService.name, eHandler)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for the service served under the given path prefix.
   *
   * Requests which are not directed at a method of this service are answered with "Not Found".
   */
  def apply(implementation: BridgeService, prefix: String)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => scala.concurrent.Future[HttpResponse] =
    // Serves the methods under a custom first path segment: with prefix "p", a request to /p/Login
    // is handled and one under the default service name is not.
    partial(implementation, prefix)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for the service served under the given path prefix, using the given exception mapper.
   *
   * Requests which are not directed at a method of this service are answered with "Not Found".
   */
  def apply(implementation: BridgeService, prefix: String, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers])(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => scala.concurrent.Future[HttpResponse] =
    // Combines a custom prefix with a custom exception mapper; both are passed unchanged to
    // partial.
    partial(implementation, prefix, eHandler)
      .orElse { case _ => notFound }

  /**
   * Creates a handler for the service which additionally serves server reflection requests,
   * e.g. used by tooling such as `grpcurl`.
   *
   * Other requests are answered with "Not Found".
   */
  def withServerReflection(implementation: BridgeService)(implicit system: akka.actor.ClassicActorSystemProvider): HttpRequest => scala.concurrent.Future[HttpResponse] =
    // Tries this service first and then the reflection handler for the BridgeService descriptor,
    // answering Not Found when neither is defined for the request. The service part always uses
    // the default prefix and mapper.
    akka.grpc.scaladsl.ServiceHandler.concatOrNotFound(
      partial(implementation),
      akka.grpc.scaladsl.ServerReflection.partial(List(BridgeService)))

  /**
   * Creates a partial handler for the service.
   *
   * The returned handler is only defined for requests at `/prefix/method`; it needs to be combined with other
   * handlers, e.g. using [[akka.grpc.scaladsl.ServiceHandler#concatOrNotFound]].
   * Requests with a content type that cannot be negotiated are answered with "Unsupported Media Type".
   */
  def partial(implementation: BridgeService, prefix: String = BridgeService.name, eHandler: akka.actor.ActorSystem => PartialFunction[Throwable, Trailers] = akka.grpc.scaladsl.GrpcExceptionHandler.defaultMapper)(implicit system: akka.actor.ClassicActorSystemProvider): PartialFunction[HttpRequest, scala.concurrent.Future[HttpResponse]] = {
    // Derived from the actor system each time partial is called, so handlers built from the same
    // system share one materializer, which runs the request and response streams.
    implicit val mat = SystemMaterializer(system).materializer
    // Callbacks of every unmarshal, implementation and marshal step run on the materializer's
    // executor, which is passed implicitly to map, flatMap and recoverWith below.
    implicit val ec: scala.concurrent.ExecutionContext = mat.executionContext
    // Telemetry hook looked up once per handler; onRequest is called for each matched request
    // before it is handled.
    val spi = akka.grpc.internal.TelemetryExtension(system).spi

    // Dispatches one matched request by its method name. method is the raw last path segment, so
    // matching is exact and case-sensitive, e.g. "login" falls through to the default case.
    def handle(request: HttpRequest, method: String): scala.concurrent.Future[HttpResponse] = {
      // Picks a reader and writer for the request's content type. When none can be negotiated the
      // block is not run and the result is None, which getOrElse below turns into Unsupported
      // Media Type.
      GrpcMarshalling.negotiated(request, { (reader, writer) =>
        // Each unary case follows the same chain: unmarshal the whole body into one request
        // message, flatMap into the implementation's Future, then marshal the single reply. The
        // serializer pair chosen here must match the method's declared request and reply types.
        val future = method match {
          case "Logout" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.logout(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultLogoutSerializer, writer, system))

          case "GetHashedIdentityBearerAttribute" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.getHashedIdentityBearerAttribute(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultGetHashedIdentityBearerAttributeSerializer, writer, system))

          case "ListPaywallCategories" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.listPaywallCategories(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(SeqPaywallCategoryResultSerializer, writer, system))

          // Server-streaming call: the implementation returns a stream instead of a Future, so map
          // is used rather than flatMap, and marshalStream writes each element as its own gRPC
          // message.
          case "GetEvents" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .map(req => implementation.getEvents(req))
              .map(msg => GrpcMarshalling.marshalStream(msg, eHandler)(EventSerializer, writer, system))

          case "WithdrawFromClientAccount" =>
            GrpcMarshalling.unmarshal(request.entity)(ClientWithdrawMessageSerializer, mat, reader)
              .flatMap(req => implementation.withdrawFromClientAccount(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultWithdrawFromClientAccountSerializer, writer, system))

          case "SendToTrustee" =>
            GrpcMarshalling.unmarshal(request.entity)(ToTrusteeMessageSerializer, mat, reader)
              .flatMap(req => implementation.sendToTrustee(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultTrusteeMessageSerializer, writer, system))

          case "DeletePaywallCategory" =>
            GrpcMarshalling.unmarshal(request.entity)(DeletePaywallCategoryMessageSerializer, mat, reader)
              .flatMap(req => implementation.deletePaywallCategory(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultDeletePaywallCategorySerializer, writer, system))

          case "CostToContact" =>
            GrpcMarshalling.unmarshal(request.entity)(CostToContactMessageSerializer, mat, reader)
              .flatMap(req => implementation.costToContact(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCostToContactSerializer, writer, system))

          case "FetchMessage" =>
            GrpcMarshalling.unmarshal(request.entity)(MessageIdMessageSerializer, mat, reader)
              .flatMap(req => implementation.fetchMessage(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultDetailedDisplayMessageSerializer, writer, system))

          case "SetProviderCharge" =>
            GrpcMarshalling.unmarshal(request.entity)(SetProviderMessageSerializer, mat, reader)
              .flatMap(req => implementation.setProviderCharge(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultProviderChargeSerializer, writer, system))

          case "RespondSystemUpdateProposal" =>
            GrpcMarshalling.unmarshal(request.entity)(SystemUpdateProposalResponseMessageSerializer, mat, reader)
              .flatMap(req => implementation.respondSystemUpdateProposal(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultRespondSystemUpdateProposalSerializer, writer, system))

          case "CreateUser" =>
            GrpcMarshalling.unmarshal(request.entity)(CreateUserMessageSerializer, mat, reader)
              .flatMap(req => implementation.createUser(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCreateUserSerializer, writer, system))

          case "SetPaywallCategory" =>
            GrpcMarshalling.unmarshal(request.entity)(SetPaywallCategoryMessageSerializer, mat, reader)
              .flatMap(req => implementation.setPaywallCategory(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSetPaywallCategorySerializer, writer, system))

          case "CurrencyWithdrawal" =>
            GrpcMarshalling.unmarshal(request.entity)(WithdrawCurrencyMessageSerializer, mat, reader)
              .flatMap(req => implementation.currencyWithdrawal(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCurrencyWithdrawalSerializer, writer, system))

          case "ListClientBalances" =>
            GrpcMarshalling.unmarshal(request.entity)(ListClientBalancesMessageSerializer, mat, reader)
              .flatMap(req => implementation.listClientBalances(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultClientBalancesMessageSerializer, writer, system))

          case "SendNewContactMessage" =>
            GrpcMarshalling.unmarshal(request.entity)(NewContactMessageMessageSerializer, mat, reader)
              .flatMap(req => implementation.sendNewContactMessage(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSendNewContactMessageSerializer, writer, system))

          case "CountMessages" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.countMessages(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCountMessagesSerializer, writer, system))

          case "ListProviders" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.listProviders(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultRegisteredProvidersSerializer, writer, system))

          case "AddProvider" =>
            GrpcMarshalling.unmarshal(request.entity)(ProviderMessageSerializer, mat, reader)
              .flatMap(req => implementation.addProvider(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultAddProviderSerializer, writer, system))

          case "CreateIdentityBearerAttribute" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.createIdentityBearerAttribute(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCreateIdentityBearerAttributeSerializer, writer, system))

          case "CreateSystemUpdateProposal" =>
            GrpcMarshalling.unmarshal(request.entity)(CreateSystemUpdateProposalMessageSerializer, mat, reader)
              .flatMap(req => implementation.createSystemUpdateProposal(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCreateSystemUpdateProposalSerializer, writer, system))

          case "ListRegisteredProviders" =>
            GrpcMarshalling.unmarshal(request.entity)(PageParamSerializer, mat, reader)
              .flatMap(req => implementation.listRegisteredProviders(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultRegisteredProvidersSerializer, writer, system))

          case "GetProviderCharge" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.getProviderCharge(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultProviderChargeSerializer, writer, system))

          case "ChargeClientAccount" =>
            GrpcMarshalling.unmarshal(request.entity)(ChargeClientsAccountMessageSerializer, mat, reader)
              .flatMap(req => implementation.chargeClientAccount(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultChargeClientsAccountSerializer, writer, system))

          case "DeleteAttachment" =>
            GrpcMarshalling.unmarshal(request.entity)(DownloadFileDetailsMessageSerializer, mat, reader)
              .flatMap(req => implementation.deleteAttachment(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultDeleteAttachmentSerializer, writer, system))

          // Client-streaming call: unmarshalStream yields the body as a stream of upload messages,
          // and the implementation folds it into one Future reply carrying the file details.
          case "UploadAttachment" =>
            GrpcMarshalling.unmarshalStream(request.entity)(UploadFileMessageSerializer, mat, reader)
              .flatMap(req => implementation.uploadAttachment(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(UploadFileDetailsSerializer, writer, system))

          // Login is also server-streaming, so one login request may produce several result
          // messages over a single response.
          case "Login" =>
            GrpcMarshalling.unmarshal(request.entity)(LoginMessageSerializer, mat, reader)
              .map(req => implementation.login(req))
              .map(msg => GrpcMarshalling.marshalStream(msg, eHandler)(ResultLoginSerializer, writer, system))

          case "WebAuthnSig" =>
            GrpcMarshalling.unmarshal(request.entity)(WebAuthnSigMessageSerializer, mat, reader)
              .flatMap(req => implementation.webAuthnSig(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultWebAuthnSigSerializer, writer, system))

          case "ListContacts" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.listContacts(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSeqContactsSerializer, writer, system))

          case "RemoveProvider" =>
            GrpcMarshalling.unmarshal(request.entity)(ProviderMessageSerializer, mat, reader)
              .flatMap(req => implementation.removeProvider(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultRemoveProviderSerializer, writer, system))

          case "TransferBetweenClientAccounts" =>
            GrpcMarshalling.unmarshal(request.entity)(BetweenClientsTransferMessageSerializer, mat, reader)
              .flatMap(req => implementation.transferBetweenClientAccounts(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultTransferBetweenClientAccountsSerializer, writer, system))

          case "ClientBalance" =>
            GrpcMarshalling.unmarshal(request.entity)(ClientBalanceMessageSerializer, mat, reader)
              .flatMap(req => implementation.clientBalance(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultClientBalanceSerializer, writer, system))

          case "HostDecrypt" =>
            GrpcMarshalling.unmarshal(request.entity)(HostEncrypDecryptMessageSerializer, mat, reader)
              .flatMap(req => implementation.hostDecrypt(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultHostDecryptSerializer, writer, system))

          case "GetPreparedForSystemUpdate" =>
            GrpcMarshalling.unmarshal(request.entity)(GetPreparedForSystemUpdateMessageSerializer, mat, reader)
              .flatMap(req => implementation.getPreparedForSystemUpdate(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultGetPreparedForSystemUpdateSerializer, writer, system))

          case "FetchIdentities" =>
            GrpcMarshalling.unmarshal(request.entity)(PageParamSerializer, mat, reader)
              .flatMap(req => implementation.fetchIdentities(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultFetchIdentitiesSerializer, writer, system))

          case "Balance" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.balance(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultBalanceSerializer, writer, system))

          case "CountIdentities" =>
            GrpcMarshalling.unmarshal(request.entity)(FilterMessageSerializer, mat, reader)
              .flatMap(req => implementation.countIdentities(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCountIdentitiesSerializer, writer, system))

          // Streams display messages one by one, like GetEvents, rather than returning one
          // collected reply.
          case "FetchMessages" =>
            GrpcMarshalling.unmarshal(request.entity)(FetchMessagesMessageSerializer, mat, reader)
              .map(req => implementation.fetchMessages(req))
              .map(msg => GrpcMarshalling.marshalStream(msg, eHandler)(DisplayMessageSerializer, writer, system))

          case "SendEncryptedMessage" =>
            GrpcMarshalling.unmarshal(request.entity)(DecryptedMessageMessageSerializer, mat, reader)
              .flatMap(req => implementation.sendEncryptedMessage(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSendEncryptedMessageSerializer, writer, system))

          case "SetEmail" =>
            GrpcMarshalling.unmarshal(request.entity)(SetEmailMessageSerializer, mat, reader)
              .flatMap(req => implementation.setEmail(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSetEmailSerializer, writer, system))

          case "DeleteMessage" =>
            GrpcMarshalling.unmarshal(request.entity)(MessageIdMessageSerializer, mat, reader)
              .flatMap(req => implementation.deleteMessage(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultDeleteMessageSerializer, writer, system))

          // Replies with a stream of the same upload message type that UploadAttachment accepts,
          // so downloads and uploads share one chunk format.
          case "DownloadAttachment" =>
            GrpcMarshalling.unmarshal(request.entity)(DownloadFileDetailsMessageSerializer, mat, reader)
              .map(req => implementation.downloadAttachment(req))
              .map(msg => GrpcMarshalling.marshalStream(msg, eHandler)(UploadFileMessageSerializer, writer, system))

          case "Avatar" =>
            GrpcMarshalling.unmarshal(request.entity)(AvatarMessageSerializer, mat, reader)
              .flatMap(req => implementation.avatar(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultAvatarSerializer, writer, system))

          case "GetEmail" =>
            GrpcMarshalling.unmarshal(request.entity)(SessIdSerializer, mat, reader)
              .flatMap(req => implementation.getEmail(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultGetEmailSerializer, writer, system))

          case "SetAvatar" =>
            GrpcMarshalling.unmarshal(request.entity)(BytesMessageSerializer, mat, reader)
              .flatMap(req => implementation.setAvatar(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultSetAvatarSerializer, writer, system))

          case "HostEncrypt" =>
            GrpcMarshalling.unmarshal(request.entity)(HostEncrypDecryptMessageSerializer, mat, reader)
              .flatMap(req => implementation.hostEncrypt(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultHostEncryptSerializer, writer, system))

          // Shares its reply serializer with CreateUser, so both creation calls return the same
          // result type. ListProviders and ListRegisteredProviders, and GetProviderCharge and
          // SetProviderCharge, share serializers in the same way.
          case "CreateUserBasic" =>
            GrpcMarshalling.unmarshal(request.entity)(CreateUserBasicMessageSerializer, mat, reader)
              .flatMap(req => implementation.createUserBasic(req))
              .map(msg => GrpcMarshalling.marshal(msg, eHandler)(ResultCreateUserSerializer, writer, system))

          // A path that matched the prefix but names no known method still reaches this point,
          // because matching checks only the path's shape. The failed Future goes through the
          // exception mapper below instead of producing Not Found.
          case _ =>
            Future.failed(new NotImplementedError(s"Not implemented: $method"))
        }

        // Converts failures from unmarshalling, from the implementation or from the unknown-method
        // case into a gRPC error response written through the negotiated writer. It uses the
        // mapper applied to the classic actor system.
        future.recoverWith(akka.grpc.scaladsl.GrpcExceptionHandler.from(eHandler(system.classicSystem))(system, writer))
      }
    ).getOrElse(unsupportedMediaType)
    }

    // Only requests at /prefix/method are handled
    Function.unlift { (req: HttpRequest) =>
      // Matches only the path, not the HTTP method or headers; the query string is not part of the
      // path, so it does not affect matching.
      req.uri.path match {
        // The backticks compare the first segment with the prefix value instead of binding a new
        // name. The pattern requires exactly two segments, so /p/Login matches with method
        // "Login", while /p, /p/ and /p/Login/x do not.
        case Uri.Path.Slash(Uri.Path.Segment(`prefix`, Uri.Path.Slash(Uri.Path.Segment(method, Uri.Path.Empty)))) =>
          Some {
            // The request returned by the telemetry hook, not the original, is what gets
            // negotiated and unmarshalled.
            val grpcRequest = spi.onRequest(prefix, method, req)
            handle(grpcRequest, method)
          }
        // None leaves the partial function undefined for this request, letting orElse or
        // concatOrNotFound try the next handler.
        case _ => None
      }
    }
  }

  /**
   * Built once and reused for every unmatched request, since a completed Future carrying an
   * immutable response can be shared.
   */
  private val notFound = Future.successful(HttpResponse(StatusCodes.NotFound))
  /**
   * Returned when the content type cannot be negotiated into a gRPC reader and writer.
   */
  private val unsupportedMediaType = Future.successful(HttpResponse(StatusCodes.UnsupportedMediaType))
}
