/*
 * Declares a no-argument, builder-returning method for each call of the service, so callers can
 * configure a call before invoke. Every body is ???, so only an overriding implementation such as
 * DefaultBridgeServiceClient makes these methods usable. The return types encode the call shape:
 * SingleResponseRequestBuilder for one reply, StreamResponseRequestBuilder for a stream of
 * replies, and a Source-typed request for client streaming.
 */
package sss.openstar.ui.rpc

import akka.NotUsed
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.scaladsl.{SingleResponseRequestBuilder, StreamResponseRequestBuilder}
import akka.stream.scaladsl.Source

/**
 * Request builders for each call; unimplemented unless overridden by a client
 */
@AkkaGrpcGenerated
trait BridgeServiceClientPowerApi {
  /**
   * Every method here throws scala.NotImplementedError when called, because ??? is its body.
   * DefaultBridgeServiceClient overrides all of them. Any other type mixing in this trait must
   * override each builder it uses, or the first call fails at run time rather than at compile
   * time.
   */
  def webAuthnSig(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.WebAuthnSigMessage, sss.openstar.ui.rpc.ResultWebAuthnSig] = ???
  /**
   * Having no arguments lets this overload sit beside the one-argument call of the same name in
   * the client trait. The two differ only by parameter list.
   */
  def countIdentities(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.FilterMessage, sss.openstar.ui.rpc.ResultCountIdentities] = ???
  def fetchIdentities(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultFetchIdentities] = ???
  /**
   * logout(), like the other SessId-taking builders here, needs the session id only at invoke
   * time, not when the builder is obtained.
   */
  def logout(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultLogout] = ???
  /**
   * Server-streaming calls return StreamResponseRequestBuilder, whose invoke gives a Source
   * instead of a Future.
   */
  def login(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.LoginMessage, sss.openstar.ui.rpc.ResultLogin] = ???
  def createUser(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateUserMessage, sss.openstar.ui.rpc.ResultCreateUser] = ???
  /**
   * createUser() and createUserBasic() take different requests but share ResultCreateUser as the
   * reply type.
   */
  def createUserBasic(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateUserBasicMessage, sss.openstar.ui.rpc.ResultCreateUser] = ???
  def countMessages(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCountMessages] = ???
  /**
   * Server-streaming like login(): invoke on this builder gives a Source of DisplayMessage.
   */
  def fetchMessages(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.FetchMessagesMessage, sss.openstar.ui.rpc.DisplayMessage] = ???
  def fetchMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDetailedDisplayMessage] = ???
  def currencyWithdrawal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.WithdrawCurrencyMessage, sss.openstar.ui.rpc.ResultCurrencyWithdrawal] = ???
  def balance(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultBalance] = ???
  def clientBalance(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ClientBalanceMessage, sss.openstar.ui.rpc.ResultClientBalance] = ???
  def listClientBalances(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ListClientBalancesMessage, sss.openstar.ui.rpc.ResultClientBalancesMessage] = ???
  def sendToTrustee(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ToTrusteeMessage, sss.openstar.ui.rpc.ResultTrusteeMessage] = ???
  def chargeClientAccount(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ChargeClientsAccountMessage, sss.openstar.ui.rpc.ResultChargeClientsAccount] = ???
  def transferBetweenClientAccounts(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.BetweenClientsTransferMessage, sss.openstar.ui.rpc.ResultTransferBetweenClientAccounts] = ???
  def withdrawFromClientAccount(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ClientWithdrawMessage, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] = ???
  def sendEncryptedMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DecryptedMessageMessage, sss.openstar.ui.rpc.ResultSendEncryptedMessage] = ???
  def sendNewContactMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.NewContactMessageMessage, sss.openstar.ui.rpc.ResultSendNewContactMessage] = ???
  def listRegisteredProviders(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultRegisteredProviders] = ???
  /**
   * listProviders() and listRegisteredProviders() reply with the same ResultRegisteredProviders,
   * but take a SessId and a PageParam respectively.
   */
  def listProviders(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultRegisteredProviders] = ???
  def costToContact(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CostToContactMessage, sss.openstar.ui.rpc.ResultCostToContact] = ???
  def listContacts(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultSeqContacts] = ???
  def removeProvider(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultRemoveProvider] = ???
  /**
   * addProvider() and removeProvider() share ProviderMessage as the request and differ in reply
   * type.
   */
  def addProvider(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultAddProvider] = ???
  def listPaywallCategories(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.SeqPaywallCategoryResult] = ???
  def setPaywallCategory(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetPaywallCategoryMessage, sss.openstar.ui.rpc.ResultSetPaywallCategory] = ???
  def deletePaywallCategory(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DeletePaywallCategoryMessage, sss.openstar.ui.rpc.ResultDeletePaywallCategory] = ???
  def deleteMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDeleteMessage] = ???
  def avatar(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.AvatarMessage, sss.openstar.ui.rpc.ResultAvatar] = ???
  def setAvatar(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.BytesMessage, sss.openstar.ui.rpc.ResultSetAvatar] = ???
  def getEmail(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetEmail] = ???
  def setEmail(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetEmailMessage, sss.openstar.ui.rpc.ResultSetEmail] = ???
  def getProviderCharge(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultProviderCharge] = ???
  /**
   * setProviderCharge() returns the same reply type as getProviderCharge().
   */
  def setProviderCharge(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetProviderMessage, sss.openstar.ui.rpc.ResultProviderCharge] = ???
  /**
   * Also server-streaming: getEvents yields a Source of Event for one SessId.
   */
  def getEvents(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.Event] = ???
  /**
   * Client-streaming: the request type is itself a Source of UploadFileMessage, so invoke takes
   * the whole stream and yields one UploadFileDetails.
   */
  def uploadAttachment(): SingleResponseRequestBuilder[Source[sss.openstar.ui.rpc.UploadFileMessage, NotUsed], sss.openstar.ui.rpc.UploadFileDetails] = ???
  /**
   * Download yields UploadFileMessage elements, the same type the upload stream sends.
   */
  def downloadAttachment(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.UploadFileMessage] = ???
  /**
   * deleteAttachment() takes DownloadFileDetailsMessage, the same request type as
   * downloadAttachment(), but replies once with ResultDeleteAttachment.
   */
  def deleteAttachment(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.ResultDeleteAttachment] = ???
  def hostEncrypt(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostEncrypt] = ???
  /**
   * hostEncrypt() and hostDecrypt() share HostEncrypDecryptMessage as the request and differ only
   * in reply type.
   */
  def hostDecrypt(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostDecrypt] = ???
  def createIdentityBearerAttribute(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCreateIdentityBearerAttribute] = ???
  def getHashedIdentityBearerAttribute(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetHashedIdentityBearerAttribute] = ???
  def createSystemUpdateProposal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateSystemUpdateProposalMessage, sss.openstar.ui.rpc.ResultCreateSystemUpdateProposal] = ???
  def respondSystemUpdateProposal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SystemUpdateProposalResponseMessage, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] = ???
  /**
   * getPreparedForSystemUpdate() takes its own GetPreparedForSystemUpdateMessage, and no other
   * builder here shares that request type.
   */
  def getPreparedForSystemUpdate(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.GetPreparedForSystemUpdateMessage, sss.openstar.ui.rpc.ResultGetPreparedForSystemUpdate] = ???
}
